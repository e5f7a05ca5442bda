package unnamed;

/** Stand-in for CameraX's encoder surface input. */
public class MediaCodecSurface {
}
