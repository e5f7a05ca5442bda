package unnamed;

/**
 * Stand-in for Compose Material3's RangeSlider(state, modifier, enabled, colors, startInteractionSource,
 * endInteractionSource, startThumb, endThumb, track): a node for the slider, then its thumbs and track.
 */
public final class SlotContent {
    private SlotContent() {
    }

    public static void compose(ContentState state, ModifierChain modifier, boolean enabled, ButtonColors colors, Holder startInteractionSource,
            Holder endInteractionSource, ContentSlot startThumb, ContentSlot endThumb, ContentSlot track, Composer composer, int changed) {
        composer.nodes.add(modifier.then(new ModifierChain.Element("rangeSlider", state, enabled, colors)));
        for (ContentSlot part : new ContentSlot[] {startThumb, endThumb, track}) {
            if (part != null && part.block instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3) part.block).invoke(state, composer, 0);
            } else if (part != null) {
                part.invoke(composer, 0);
            }
        }
    }
}
