/*
 * Runs one of two text-editor composables again, with the transaction, the enabled state and the
 * event handler kept from the call that recorded it. kind chooses which composable runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of the text editor's composables: kind 1 composes ComposeHelpers.textEditorPanel again, kind 0 textEditorBar; forced (bit 0). */
public final class TextPanelRestart implements Function2<Object, Object, Object> {
    public final VideoTextEditTransaction transaction;
    public final boolean enabled;
    public final ActionHandler onEvent;
    public final int changedFlags;
    public final byte kind;

    public TextPanelRestart(VideoTextEditTransaction transaction, boolean enabled, ActionHandler onEvent, int changedFlags, byte kind) {
        this.transaction = transaction;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 1 selects the panel. Any other value, such as 0 or 2, runs textEditorBar.
        if (kind == 1) {
            // Here bit 0 is set directly on the stored flags, with no updateChangedFlags step.
            ComposeHelpers.textEditorPanel(transaction, enabled, onEvent, (Composer) composer, changedFlags | 1);
        } else {
            ComposeHelpers.textEditorBar(transaction, enabled, onEvent, (Composer) composer, changedFlags | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
