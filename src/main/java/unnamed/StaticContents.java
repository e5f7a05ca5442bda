/*
 * Six shared contents of the text editor, one per kind. Invoking one picks its label by the kind
 * and draws it through Dialog2.text, passing the composer through.
 */
package unnamed;

/**
 * The text editor's fixed composable contents, each a single label: kind 0 the duration button, 1 the
 * close button, 2 the confirm button, 3 the delete dialog's title, 4 its text, 5 its delete button.
 */
public final class StaticContents implements ComposableContent {
    public static final StaticContents DURATION_ACTION_CONTENT = new StaticContents((byte) 0);
    public static final StaticContents CLOSE_CONTENT = new StaticContents((byte) 1);
    public static final StaticContents CONFIRM_CONTENT = new StaticContents((byte) 2);
    public static final StaticContents DELETE_DIALOG_TITLE = new StaticContents((byte) 3);
    public static final StaticContents DELETE_DIALOG_TEXT = new StaticContents((byte) 4);
    public static final StaticContents DELETE_CONTENT = new StaticContents((byte) 5);

    public final byte kind;

    public StaticContents(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label;
        // Any kind outside 0 to 4 takes the default branch and shows the delete button's label, so
        // kind 5 needs no case of its own.
        switch (kind) {
            case 0:
                label = "铺满全程";
                break;
            case 1:
                label = "取消";
                break;
            case 2:
                label = "完成";
                break;
            case 3:
                label = "删除文字";
                break;
            case 4:
                label = "确定删除这段文字吗？";
                break;
            default:
                label = "删除";
                break;
        }
        // Only the label and the composer are passed through; every other argument is a fixed
        // null, zero or false, followed by the fixed final integer, and the caller's changed value
        // is not forwarded.
        Dialog2.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
