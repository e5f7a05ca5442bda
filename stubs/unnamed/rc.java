package unnamed;

/** Stand-in for a renamed Compose scroll event (rc) as SuspendLambdaTask kind 6 passes it on. */
public final class rc {
}
