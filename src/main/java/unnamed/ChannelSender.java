package unnamed;

import kotlin.Unit;

/**
 * The video editor view model's small state sinks merged into one class: kind picks what send()
 * does with the state it is given: most kinds publish it as the view model's state, the commit
 * kinds also prepare the preview of its document. Kinds that no caller constructs throw.
 */
public final class ChannelSender implements e62, StateSink, EditorCallback {
    public final Object target;
    public final byte kind;

    public ChannelSender(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object send(Object value) {
        switch (kind) {
            // Publishes the new state.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 8: case 12: case 14: case 15: case 16:
                ((VideoEditorViewModel) target).stateFlow.update(null, value);
                return Unit.INSTANCE;
            // Commits the new state: its document is prepared for preview at its position, which
            // publishes it (a state without a document is only published).
            case 7: case 9: case 10: case 11: case 13: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                VideoEditorState next = (VideoEditorState) value;
                if (next.document == null) {
                    viewModel.stateFlow.update(null, next);
                } else {
                    viewModel.preparePreview(next.document, next.positionMs, PreviewOperation.EDIT, next, false);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ChannelSender kind " + kind + " is not written");
        }
    }

    @Override
    public final Object b(Object arg) {
        return send(arg);
    }

    /** As a StateSink (the text-edit controller's sinks): the same as send. */
    @Override
    public final void accept(Object value) {
        send(value);
    }
}
