package unnamed;

/** A size scaled to fit a limit (LerpUtil.computeScaledSize): the scaled length and the scaled width and height. */
public final class TransitionWindow {
    public final long length;
    public final long width;
    public final long height;

    public TransitionWindow(long length, long width, long height) {
        this.length = length;
        this.width = width;
        this.height = height;
    }
}
