package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a text field's input callbacks: edit commands and IME actions from the keyboard. */
public final class ImeCallbacks {
    public final Function1 onEditCommand;
    public final Function1 onImeAction;

    public ImeCallbacks(Function1 onEditCommand, Function1 onImeAction) {
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
    }
}
