/*
 * Holds two maps that link the nine alignment keys to DefaultSpec objects, one map per flag value,
 * both filled during class initialisation, and resolves specs from them. drawSpringContainer emits
 * one layout node carrying the given modifier and EmptyMeasurePolicy. placeWithOffset places a
 * measured child at an offset computed by a spec key, preferring a key found in the child's parent
 * data.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.HashMap;

public abstract class SpringAnimations {

    public static final HashMap enabledSpecs = createSpecMap(true);

    public static final HashMap disabledSpecs = createSpecMap(false);

    public static final EmptyMeasurePolicy defaultEasing = EmptyMeasurePolicy.INSTANCE;

    public static final void drawSpringContainer(final ModifierChain modifierChain, ActionState composer, final int changed) {
        composer.startRestartGroup(-211209833);
        // Only the modifier is compared. The body is skipped when bit 1 marks it unchanged and bit
        // 0 is clear.
        int dirty = (composer.changed(modifierChain) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain materialized = FlowCollectorHelper.materialize(composer, modifierChain);
            CompositionLocalMap localValues = composer.currentLocalMap();
            // This follows the same node protocol as EditActions: create the node on insertion or
            // reuse it otherwise, push policy, locals, sync, modifier and key hash, then close
            // with end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeState.constructor);
            } else {
                composer.useNode();
            }
            AudioUtilsKt.updateSlot(BitmapDecoder.setMeasurePolicy, composer, defaultEasing);
            AudioUtilsKt.updateSlot(BitmapDecoder.setLocalMap, composer, localValues);
            NodeUpdater.syncNode(composer);
            AudioUtilsKt.updateSlot(BitmapDecoder.setModifier, composer, materialized);
            AudioUtilsKt.updateSlot(BitmapDecoder.setKeyHash, composer, Integer.valueOf(keyHash));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SpringContainerUpdater(modifierChain, changed, (byte) 3);
        }
    }

    public static final HashMap createSpecMap(boolean z) {
        // HashMap rounds capacity 9 up to 16, so the nine puts stay under the 0.75 load factor and
        // the map never resizes.
        HashMap specMap = new HashMap(9);
        SpecKey specKey = BitmapDecoder.topStart;
        specMap.put(specKey, new DefaultSpec(specKey, z));
        SpecKey specKey2 = BitmapDecoder.topCenter;
        specMap.put(specKey2, new DefaultSpec(specKey2, z));
        SpecKey specKey3 = BitmapDecoder.topEnd;
        specMap.put(specKey3, new DefaultSpec(specKey3, z));
        SpecKey specKey4 = BitmapDecoder.centerStart;
        specMap.put(specKey4, new DefaultSpec(specKey4, z));
        SpecKey specKey5 = BitmapDecoder.center;
        specMap.put(specKey5, new DefaultSpec(specKey5, z));
        SpecKey specKey6 = BitmapDecoder.centerEnd;
        specMap.put(specKey6, new DefaultSpec(specKey6, z));
        SpecKey specKey7 = BitmapDecoder.bottomStart;
        specMap.put(specKey7, new DefaultSpec(specKey7, z));
        SpecKey specKey8 = BitmapDecoder.bottomCenter;
        specMap.put(specKey8, new DefaultSpec(specKey8, z));
        SpecKey specKey9 = BitmapDecoder.bottomEnd;
        specMap.put(specKey9, new DefaultSpec(specKey9, z));
        return specMap;
    }

    public static final LayoutPosition resolveSpec(SpecKey specKey, boolean z) {
        // A key outside the nine gets a freshly built DefaultSpec on each call instead of a cached
        // one.
        Object spec = (z ? enabledSpecs : disabledSpecs).get(specKey);
        return spec == null ? new DefaultSpec(specKey, z) : (LayoutPosition) spec;
    }

    public static final void placeWithOffset(PlacementContext placementContext, AnchoredLayer anchoredLayer, MeasuredChild child, LayoutDirection coroutineContext2, int i, int i2, SpecKey specKey) {
        Object parentData = child.parentData();
        SpringOverride springOverride = parentData instanceof SpringOverride ? (SpringOverride) parentData : null;
        SpecKey specKey2;
        // A SpringOverride with a non-null key in the child's parent data wins over the specKey
        // argument; any other parent data, or none, falls back to the argument.
        if (springOverride == null || (specKey2 = springOverride.specKey) == null) {
            specKey2 = specKey;
        }
        // Each int pair is packed into one long, with the first value in the high 32 bits and the
        // second in the low 32. The mask stops a negative low value from sign-extending over the
        // high half, so (3, -1) packs to 0x00000003FFFFFFFF.
        PlacementContext.place(placementContext, anchoredLayer, specKey2.computeOffset((((long) anchoredLayer.clampedX) << 32) | (((long) anchoredLayer.clampedY) & 4294967295L), (((long) i) << 32) | (((long) i2) & 4294967295L), coroutineContext2));
    }
}
