package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * The text bar's confirm action: hides the keyboard, then applies the open text input, or, with no
 * input open, closes the session keeping the draft.
 */
public final class ConfirmTextAction implements Action {
    public final SoftwareKeyboardController keyboard;
    public final VideoTextEditTransaction transaction;
    public final ActionHandler onEvent;

    public ConfirmTextAction(SoftwareKeyboardController keyboard, VideoTextEditTransaction transaction, ActionHandler onEvent) {
        this.keyboard = keyboard;
        this.transaction = transaction;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        keyboard.hide();
        onEvent.invoke(transaction.input != null ? new FinishInput(true) : new SetActiveOp(true));
        return kotlin.Unit.INSTANCE;
    }
}
