package unnamed;

/** Stand-in for renamed Compose UI composition locals: the software keyboard controller's (LocalSoftwareKeyboardController) and the density's (LocalDensity). */
public final class UiLocals {
    public static final Object KEYBOARD = androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController();

    public static final Object DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    private UiLocals() {
    }
}
