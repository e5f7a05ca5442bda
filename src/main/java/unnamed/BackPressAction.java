package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** Back press while a text layer is edited: hides the keyboard and finishes the input, keeping the text typed. */
public final class BackPressAction implements Action {
    public final SoftwareKeyboardController keyboardController;
    public final ValueCallback onChange;
    public final VideoTextEditTransaction session;

    public BackPressAction(SoftwareKeyboardController keyboardController, ValueCallback onChange, VideoTextEditTransaction session) {
        this.keyboardController = keyboardController;
        this.onChange = onChange;
        this.session = session;
    }

    @Override
    public Object invoke() {
        if (keyboardController != null) {
            keyboardController.hide();
        }
        onChange.invoke(new FinishInput(true));
        return kotlin.Unit.INSTANCE;
    }
}
