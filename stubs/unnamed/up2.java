package unnamed;

/** Stand-in for Compose UI's IntRect (renamed up2): a rectangle by its int edges (anchor bounds handed to a popup position provider, a scroll candidate's viewport). */
public final class up2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    public up2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = right - left;
        this.height = bottom - top;
    }
}
