package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Effect of the text-layer field, keyed on the keyboard's visibility: once the keyboard has shown, its hiding
 * finishes the session's input (FinishInput(true) to the latest onChange), as a back press does.
 */
public final class KeyboardVisibilityEffect extends SuspendBlock {
    public final boolean keyboardVisible;
    /** Whether the keyboard has shown since the field opened. */
    public final MutableState wasVisible;
    /** The latest onChange (a ValueCallback) and session, as rememberUpdatedState keeps them. */
    public final MutableState onChange;
    public final MutableState session;

    public KeyboardVisibilityEffect(boolean keyboardVisible, MutableState wasVisible, MutableState onChange, MutableState session, Continuation<Object> completion) {
        super(null, completion, (byte) 0);
        this.keyboardVisible = keyboardVisible;
        this.wasVisible = wasVisible;
        this.onChange = onChange;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new KeyboardVisibilityEffect(keyboardVisible, wasVisible, onChange, session, (Continuation<Object>) completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (keyboardVisible) {
            wasVisible.setValue(Boolean.TRUE);
        } else if (Boolean.TRUE.equals(wasVisible.getValue())) {
            wasVisible.setValue(Boolean.FALSE);
            VideoTextEditTransaction current = (VideoTextEditTransaction) session.getValue();
            if (current != null && current.input != null) {
                ((ValueCallback) onChange.getValue()).invoke(new FinishInput(true));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
