package unnamed;

/** Stand-in for renamed Compose UI composition locals: the software keyboard controller's (LocalSoftwareKeyboardController). */
public final class UiLocals {
    public static final Object KEYBOARD = androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private UiLocals() {
    }
}
