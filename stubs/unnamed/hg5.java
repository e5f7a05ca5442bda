package unnamed;

/** Stand-in for CameraX pipe's StillCaptureRequestControl (hg5), named in SuspendLambdaTask kind 10's log lines. */
public final class hg5 {
}
