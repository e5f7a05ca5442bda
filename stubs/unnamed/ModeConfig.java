package unnamed;

/** Stand-in for a CameraX preview mode: whether YUV output is asked for. */
public class ModeConfig {
    public boolean useYuv;
}
