/*
 * Effect body that moves focus to the text-layer field's target and then asks the software
 * keyboard to show. It never suspends, so one invokeSuspend runs it to the end and returns Unit.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.coroutines.Continuation;

/** Effect of the text-layer field (kind 20), keyed on the session and layer: focuses the field and shows the keyboard. */
public final class FocusEffect extends SuspendBlock {
    public final FocusTargetHolder focusRequester;
    public final SoftwareKeyboardController keyboardController;

    public FocusEffect(FocusTargetHolder focusRequester, SoftwareKeyboardController keyboardController, Continuation<Object> completion, byte kind) {
        super(null, completion, kind);
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each launch runs a fresh copy bound to the new completion; the scope argument is not
        // used.
        return new FocusEffect(focusRequester, keyboardController, (Continuation<Object>) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        FocusTarget.resolve(focusRequester.target);
        // With no keyboard controller, the field still gets focus and only the keyboard stays
        // hidden.
        if (keyboardController != null) {
            keyboardController.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
