/*
 * Holds the arguments of one ProvideContentColorTextStyle call so that invoke can make that same
 * call again. The kind byte selects the body, and only kind 1 is handled.
 */
package unnamed;

/** Restart blocks by kind: 1 composes VideoEditorUtils.ProvideContentColorTextStyle again with the same arguments. */
public final class ContentStyleRestart implements Callback2 {
    private final long color;
    private final TextStyleSpec textStyle;
    private final ComposableContent content;
    private final int changed;
    private final byte kind;

    public ContentStyleRestart(long color, TextStyleSpec textStyle, ComposableContent content, int changed, byte kind) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Every kind except 1 throws before any composing happens.
        if (kind != 1) {
            throw new UnsupportedOperationException("ContentStyleRestart kind " + kind);
        }
        // The saved change flags are reused with bit 0 set and passed through updateChangedFlags.
        VideoEditorUtils.ProvideContentColorTextStyle(color, textStyle, content, (ActionState) composer,
                CoroutineUtils2.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
