package unnamed;

/** The video editor's dimensions in dp (a token object the renaming missed). */
public final class oh6 {
    /** The size of the toolbar's undo and redo icons. */
    public static final float V = 20.0f;

    private oh6() {
    }
}
