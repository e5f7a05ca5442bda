package unnamed;

/** Stand-in for Compose Material3's Slider with thumb and track slots: as Sliders.slider, with the two slots kept on the node. */
public final class SliderViews {
    private SliderViews() {
    }

    /** Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, thumb, track, valueRange, composer, changed, changed1, defaults). */
    public static void slider(float value, ActionHandler onValueChange, ModifierChain modifier, boolean enabled, Action onValueChangeFinished,
            Object colors, Holder interactionSource, ContentSlot thumb, ContentSlot track, FloatRange valueRange, Composer composer,
            int changed, int changed1, int defaults) {
        Sliders.slider(value, onValueChange, modifier.then(new ModifierChain.Element("sliderSlots", thumb, track)), enabled, valueRange,
                onValueChangeFinished, colors, interactionSource, composer, changed);
    }
}
