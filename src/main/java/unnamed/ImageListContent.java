/*
 * Draws one tile of a clip strip as a composable item function: renderItem receives a key, an
 * index, the composer and change bits, and emits the clip at that index of items. The tile gets a
 * border colored by whether it is the clip selected in state, and a tap action bound to listener.
 * It also carries pointer semantics holding the index, the selection and whether scrollOffset lies
 * inside the clip. On top come an optional thumbnail looked up in bitmaps and a 1-based number
 * label.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

public final class ImageListContent implements Function4 {
    public final ArrayList items;
    public final VideoEditDocument state;
    public final long scrollOffset;
    public final boolean clipped;
    public final ActionHandler listener;
    public final Map bitmaps;

    public ImageListContent(
        ArrayList items,
        VideoEditDocument state,
        long scrollOffset,
        boolean clipped,
        ActionHandler listener,
        Map bitmaps) {
        this.items = items;
        this.state = state;
        this.scrollOffset = scrollOffset;
        this.clipped = clipped;
        this.listener = listener;
        this.bitmaps = bitmaps;
    }

    @Override
    public final Object renderItem(Object p1, Object p2, Object p3, Object p4) {
        CompositionKey clip = (CompositionKey) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();

        // Bit flags recording which parameters changed since the last composition
        int dirty = changed;
        // When the caller left bits 2 and 4 unset, the composer is asked whether clip changed,
        // giving 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = ((composer.changed(clip)) ? 4 : 2) | changed;
        }
        // The same scheme for index, using 32 for changed and 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= (composer.changedInt(index)) ? 32 : 16;
        }
        // The second argument is whether dirty & 147 differs from 146; for example dirty 146 (bits
        // 2, 16 and 128 set, bit 1 clear) gives false, letting the composer skip to the group end
        // at the else branch.
        if (composer.shouldExecute((dirty & 1), (dirty & 147) != 146)) {
            ClipListEntry clipItem = (ClipListEntry) this.items.get(index);
            composer.startReplaceGroup(-1500856597);
            boolean visible = Preconditions2.areEqual(this.state.selectedClipId, clipItem.id);
            long start = clipItem.startTime;
            long end = clipItem.endTime;
            long scrollOffset = this.scrollOffset;
            boolean inRange;
            // Half-open range: with start 1000 and end 2000, offsets 1000 through 1999 count as in
            // range, while 2000 does not.
            if (scrollOffset < end && start <= scrollOffset) {
                inRange = true;
            } else {
                inRange = false;
            }

            ModifierChain paddedModifier = ModifierUtils.padding(LayoutScope.INSTANCE, Colors.itemPadding);

            float borderWidth = Colors.borderWidth;
            long background;
            // The selected clip gets accentColor for its border and every other clip gets
            // outlineColor.
            if (!visible) {
                background = Colors.outlineColor;
            } else {
                background = Colors.accentColor;
            }
            CornerShape shape = ShapeFactory.rounded(Colors.cornerRadius);
            SolidBrush brush = new SolidBrush(background);
            ModifierChain borderedModifier = paddedModifier.then(new Background(borderWidth, brush, shape));

            ActionHandler listener = this.listener;
            boolean listenerChanged = (composer.changed(listener) | composer.changedInstance(clipItem));
            Object tapSlot = composer.rememberedValue();
            // The tap action is rebuilt only when the listener or clip instance changed or nothing
            // is remembered yet, so the same object is reused across recompositions otherwise.
            if (listenerChanged || tapSlot == Slot.EMPTY) {
                tapSlot = new ClipTapAction(listener, clipItem, (byte) 4);
                composer.updateRememberedValue(tapSlot);
            }
            Action tapAction = (Action) tapSlot;

            ModifierChain clickableModifier = Clickables.clickable(borderedModifier, this.clipped, null, null, tapAction, 14);

            boolean indexChanged;
            // True when the index bits already say changed (32), or when they are neither 16 nor
            // 32 and composer.changedInt reports a change; bits at 16 make it false.
            if (((dirty & 112) ^ 48) > 32 && composer.changedInt(index) || (dirty & 48) == 32) {
                indexChanged = true;
            } else {
                indexChanged = false;
            }
            // The pointer handler is recreated when the index, the selection or the in-range flag
            // changed, since it captures all three.
            boolean pointerChanged = indexChanged | composer.changedBoolean(visible) | composer.changedBoolean(inRange);
            Object pointerSlot = composer.rememberedValue();
            if (pointerChanged || pointerSlot == Slot.EMPTY) {
                pointerSlot = new ClipPointerHandler(index, visible, inRange);
                composer.updateRememberedValue(pointerSlot);
            }
            ModifierChain itemModifier = FlowCollectorHelper.size(
                ClickableHelper.semantics(clickableModifier, false, (ActionHandler) pointerSlot),
                Colors.itemSize);

            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(BitmapDecoder.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materializedModifier = FlowCollectorHelper.materialize(composer, itemModifier);

            Object nodeCompanion = ComposeRuntimeFlags.instance;
            nodeCompanion.getClass();
            // During recomposition the existing layout node is reused; a new one is created only
            // while the composer is inserting.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeState.nodeFactory);
            } else {
                composer.useNode();
            }

            // These setters run after the node is created or reused, pushing measure policy,
            // locals, key hash and modifier into it.
            ComposerUpdater.set(BitmapDecoder.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.set(BitmapDecoder.setLocalMap, composer, localMap);

            Integer compositeKeyHash = keyHash;
            ComposerUpdater.set(BitmapDecoder.setCompositeKeyHash, composer, compositeKeyHash);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(BitmapDecoder.setModifier, composer, materializedModifier);

            Bitmap bitmap = (Bitmap) this.bitmaps.get(clipItem.thumbnailKey);
            // Both branches open and close a replace group with distinct keys, so the composer can
            // tell the thumbnail and no-thumbnail cases apart between passes.
            if (bitmap == null) {
                composer.startReplaceGroup(-1885149110);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1885149109);
                ImageKt.image(
                    new BitmapWrapper(bitmap),
                    null,
                    ModifierUtils.fillMaxSize,
                    ContentScale.thumbnailScale,
                    composer,
                    25008,
                    0xE8);
                composer.end(false);
            }

            // The label is 1-based: index 0 shows "1", index 4 shows "5".
            int labelIndex = index + 1;
            String label = String.valueOf(labelIndex);
            Alignment alignment = BitmapDecoder.labelAlignment;
            ModifierChain labelModifier = CoroutineUtils.background(
                BoxScopeHolder.instance.align(LayoutScope.INSTANCE, alignment),
                Colors.labelBackground,
                TextStyles.labelShape);

            Object theme = composer.consume(CompositionLocals.localTypography);
            TextStyleSpec labelStyle = ((ThemeTypography) theme).bodyStyle;
            ListItemKt.text(
                label,
                labelModifier,
                Colors.accentColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                labelStyle,
                composer,
                0,
                0,
                0x1FFF8);

            // end(true) closes the node begun at startReusableNode; end(false) then closes the
            // replace group started at the top of the body.
            composer.end(true);
            composer.end(false);
        } else {
            // Nothing relevant changed, so the previously emitted tile is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
