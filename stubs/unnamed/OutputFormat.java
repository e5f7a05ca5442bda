package unnamed;

/** Stand-in for a CameraX processor's output format. */
public enum OutputFormat {
    DEFAULT, YUV
}
