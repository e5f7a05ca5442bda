package unnamed;

/**
 * Stand-in for Compose Material3's Icon composable (for an ImageVector): it emits the icon with its
 * description as a node of the composition ("icon": the icon, the description); modifier and tint
 * are taken as given and not drawn.
 */
public final class Icon2 {
    private Icon2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void render(ImageVector icon, String contentDescription, ModifierChain modifier, long tint, Composer composer, int changed, int defaults) {
        composer.nodes.add(new ModifierChain.Element("icon", icon, contentDescription));
    }
}
