package unnamed;

/** Stand-in for Compose foundation's Modifier.background(color, shape) under a renamed holder (Coroutines.withPadding does the work). */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static ModifierChain background(ModifierChain modifier, long color, ClickHandler shape) {
        return Coroutines.withPadding(modifier, color, shape);
    }
}
