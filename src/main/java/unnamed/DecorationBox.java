package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Decoration box of the text-layer field: composes the inner text field as it is (the text size and field state
 * are the ones the field was made with).
 */
public final class DecorationBox implements Function3<Object, Object, Object, Object> {
    public final long textSize;
    public final MutableState fieldState;

    public DecorationBox(long textSize, MutableState fieldState) {
        this.textSize = textSize;
        this.fieldState = fieldState;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        ((Function2) innerTextField).invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
