package unnamed;

/** Stand-in for Compose foundation's Box(modifier) with its $default mask (bit 1: no modifier): a childless box, as drawSpringContainer emits. */
public final class BoxContent {
    private BoxContent() {
    }

    public static void render(ModifierChain modifier, Composer composer, int changed, int defaults) {
        ModifierChain boxModifier = (defaults & 1) != 0 ? LayoutScope.INSTANCE : modifier;
        SpringAnimations.drawSpringContainer(boxModifier, (ActionState) composer, changed);
    }
}
