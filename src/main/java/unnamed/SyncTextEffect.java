package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Effect of the text-layer field (kind 25), keyed on the session's input: when the input differs from the field's
 * text (an edit from elsewhere, an undo), the field takes the input with the cursor at its end.
 */
public final class SyncTextEffect extends SuspendBlock {
    public final String text;
    public final MutableState fieldState;

    public SyncTextEffect(String text, MutableState fieldState, Continuation<Object> completion, byte kind) {
        super(null, completion, kind);
        this.text = text;
        this.fieldState = fieldState;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SyncTextEffect(text, fieldState, (Continuation<Object>) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        TextFieldValue current = (TextFieldValue) fieldState.getValue();
        if (!text.equals(current.text.chars)) {
            fieldState.setValue(new TextFieldValue(4, TextRanges.create(text.length(), text.length()), text));
        }
        return kotlin.Unit.INSTANCE;
    }
}
