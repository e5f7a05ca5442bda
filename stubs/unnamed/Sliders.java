package unnamed;

/** Stand-in for Compose Material3's Slider: a node with its value, range and change callbacks. */
public final class Sliders {
    private Sliders() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, colors, interactionSource, composer, changed). */
    public static void slider(float value, ActionHandler onValueChange, ModifierChain modifier, boolean enabled, ValueRange valueRange,
            Action onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed) {
        composer.nodes.add(modifier.then(new ModifierChain.Element("slider", value, valueRange, enabled, onValueChange, onValueChangeFinished)));
    }
}
