/*
 * Composable body of a selectable surface. When the composer says the group must run, it builds a
 * modifier chain with a minimum interactive size, the surface shape, colour, border and elevation,
 * selectable behaviour and child semantics. It then emits one layout node, using a measure policy
 * resolved from the default alignment, and runs the content slot inside that node. The node steps
 * follow the composer's emit order: start a reusable node, create or reuse it, update its slots,
 * invoke the content, end. Otherwise the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements ComposableContent {
    public final ModifierChain modifier;
    public final VideoFrameProvider shape;
    public final long color;
    public final float alpha;
    public final SurfaceBorder alignment;
    public final boolean enabled;
    public final Holder interactionSource;
    public final boolean checked;
    public final Action indication;
    public final float elevation;
    public final ContentSlot content;
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // arg2 is an int bitmask. Bit 0 is passed as the first flag, and the second flag is false
        // only when the low two bits equal 2: mask 6 gives false, mask 7 gives true.
        if (composer.shouldExecute(((Number) arg2).intValue() & 1, (((Number) arg2).intValue() & 3) != 2)) {
            Object minimumSize = LocalValues.minimumSize;
            InteractiveSizeElement focusState = InteractiveSizeElement.INSTANCE;
            ModifierChain modifier2 = this.modifier.then(focusState);
            long resolvedColor = SurfaceStyles.surfaceColor(this.color, this.alpha, composer);
            // Elevation is converted to pixels with the Density read from the composition locals
            // before it reaches the surface modifier.
            modifier2 = SurfaceStyles.surface(modifier2, this.shape, resolvedColor, this.alignment, ((Density) composer.consume(UiLocals.DENSITY)).toPx(this.elevation));
            modifier2 = BaseFragment.selectable(modifier2, this.enabled, this.interactionSource, RippleFactory.create(), this.checked, this.indication);
            modifier2 = ComposeUiHelper.childSemantics(modifier2);
            ComposeApplier measurePolicy = RememberFactory.resolveSpec(ComposeNodeFactory.defaultAlignment, true);
            int hashCode = ComposeUiHelper.currentCompositeKeyHash(composer);
            CompositionLocalMap hashCodeState = composer.getCurrentCompositionLocalMap();
            modifier2 = ModifierFactory.materialize(composer, modifier2);
            composer.startReusableNode();
            // While inserting there is no node yet, so one is created; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeNodeState.constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateSlot(ComposeNodeFactory.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.updateSlot(ComposeNodeFactory.setLocalMap, composer, hashCodeState);
            NodeUpdater rememberedHashCode = ComposeNodeFactory.setKeyHash;
            // The key hash is written only for a new node or when it differs from the remembered
            // value, which avoids a redundant update on each recomposition.
            if (composer.inserting || !ObjectUtils2.areEqual(composer.rememberedValue(), (Object) hashCode)) {
                ComposeInsertor.updateKeyHash(hashCode, composer, hashCode, rememberedHashCode);
            }
            ComposerUpdater.updateSlot(ComposeNodeFactory.setModifier, composer, modifier2);
            // Content runs after every slot is set, so its children attach to the configured node;
            // 0 is passed as its changed mask.
            content.invoke(composer, (Integer) 0);
            // Closes the node opened by startReusableNode; leaving it out would leave the
            // composer's node groups unbalanced.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ContentLambda(ModifierChain modifier, VideoFrameProvider shape, long color, float alpha, SurfaceBorder alignment, boolean enabled, Holder interactionSource, boolean checked, Action indication, float elevation, ContentSlot content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.alpha = alpha;
        this.alignment = alignment;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.indication = indication;
        this.elevation = elevation;
        this.content = content;
    }
}
