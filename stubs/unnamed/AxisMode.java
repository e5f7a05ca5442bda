package unnamed;

/** Stand-in for a renamed Compose gesture setting: which axis a drag reads (1 x, 2 y, other both). */
public final class AxisMode {
    public final int mode;

    public AxisMode(int mode) {
        this.mode = mode;
    }
}
