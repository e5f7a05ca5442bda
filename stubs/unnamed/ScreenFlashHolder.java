package unnamed;

/** Stand-in for the renamed camera-pipe holder of an ImageCapture screen flash (null when none is set). */
public class ScreenFlashHolder {
    public FlashHandle flash;
}
