package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Small one-argument blocks that several composables remember; kind selects the body and each body
 * reads first and second as its own types. Kind 4: the semantics of a slider row's slider
 * (MediaUtils.drawSelectableItem): it is described by the row's label and is disabled when the row is.
 * Kind 1: the text-layer field's onValueChange (VisibilityHelper.drawStyledText): the field state (second) takes the
 * new value, and a changed text goes to onChange (first) as a SetTextOp.
 */
public final class ValueChangeHandler implements ActionHandler {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ValueChangeHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        switch (kind) {
            case 1: {
                TextFieldValue value = (TextFieldValue) arg;
                MutableState fieldState = (MutableState) second;
                TextFieldValue previous = (TextFieldValue) fieldState.getValue();
                fieldState.setValue(value);
                if (previous == null || !previous.text.chars.equals(value.text.chars)) {
                    ((ValueCallback) first).invoke(new SetTextOp(value.text.chars));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                SemanticsPropertiesKt.setContentDescription(semantics, ((SegmentRange) first).label);
                if (!((Boolean) second).booleanValue()) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ValueChangeHandler kind " + kind + " is not written yet");
        }
    }
}
