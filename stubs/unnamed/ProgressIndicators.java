package unnamed;

/** Stand-in for Compose Material3's CircularProgressIndicator (indeterminate): emits the indicator as a node. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed). */
    public static void circularProgress(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        ModifierChain base = modifier != null ? (ModifierChain) modifier : EmptyModifier.INSTANCE;
        composer.nodes.add(base.then(new ModifierChain.Element("circularProgressIndicator", color, strokeWidth)));
    }
}
