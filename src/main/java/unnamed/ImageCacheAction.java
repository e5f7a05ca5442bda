/*
 * Runs one of three callbacks chosen by `kind`, which each constructor fixes. Kind 0 renders
 * `BoxContent` as a composition step, wrapping it in a node sized from the packed `key` unless
 * `key` equals a fixed constant. Kind 1 forwards `key` and a content callback to
 * `VideoEditorUtils.ProvideContentColor`. Kind 2 stores a decoded thumbnail bitmap into the editor
 * state, but only when the state's active color edit session id equals `key`. `invoke` returns the
 * `Unit` instance in every branch.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageCacheAction implements Callback2 {
    /**
     * Selects the branch in `invoke`: the `ModifierChain` constructor sets 0, the `Callback2`
     * constructor sets 1 and the `ImageRequest` constructor sets 2; any value besides 0 and 1
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * Means something different in each branch: a packed width and height for kind 0, a value
     * passed to `ProvideContentColor` for kind 1, and the color edit session id to match for kind
     * 2.
     */
    public final long key;
    public final Object payload;

    public ImageCacheAction(long j, ModifierChain modifierChain) {
        this.kind = 0;
        this.key = j;
        this.payload = modifierChain;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        int i = this.kind;
        long j = this.key;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                ModifierChain modifierChain = (ModifierChain) obj3;
                ActionState actionState = (ActionState) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits differ from 2 decide whether to
                // recompose; when `shouldUpdate` refuses, `skipToGroupEnd` keeps the earlier
                // output.
                if (actionState.shouldUpdate(intValue & 1, (intValue & 3) != 2)) {
                    // With any other key, the width and height unpacked from it size the modifier
                    // and a wrapper node is emitted; with this constant the content is rendered
                    // directly with the given modifier.
                    if (j != 9205357640488583168L) {
                        actionState.startReplaceGroup(-1244013944);
                        ModifierChain sized = ModifierUtils.sized(modifierChain, PackedSize.unpackWidth(j), PackedSize.unpackHeight(j), 0.0f, 0.0f, 12);
                        LayoutPosition resolveSpec = SpringAnimations.resolveSpec(BitmapDecoder.boxAlignment, false);
                        Integer valueOf = Integer.valueOf(Long.hashCode(actionState.currentHash));
                        LocalValueMap currentLocalMap = actionState.currentLocalMap();
                        ModifierChain materialize = FlowCollectorHelper.materialize(actionState, sized);
                        ComposeRuntimeFlags.shared.getClass();
                        // The node must be started, then created when inserting or reused
                        // otherwise, before the slot updates below apply to it.
                        actionState.startNode();
                        if (actionState.inserting) {
                            actionState.createNode(ComposeNodeState.nodeFactory);
                        } else {
                            actionState.useNode();
                        }
                        AudioUtilsKt.updateSlot(BitmapDecoder.setLayout, actionState, resolveSpec);
                        AudioUtilsKt.updateSlot(BitmapDecoder.setLocalMap, actionState, currentLocalMap);
                        AudioUtilsKt.updateSlot(BitmapDecoder.setKeyHash, actionState, valueOf);
                        AudioUtilsKt.setEmptyCompositionGroup(actionState);
                        AudioUtilsKt.updateSlot(BitmapDecoder.setModifier, actionState, materialize);
                        // The content gets a null modifier because the sized modifier was already
                        // set on the enclosing node.
                        BoxContent.render(null, actionState, 0, 1);
                        // Closes the node and then the replace group started above; the two
                        // `endGroup` calls must balance those opens.
                        actionState.endGroup(true);
                        actionState.endGroup(false);
                        break;
                    } else {
                        actionState.startReplaceGroup(-1243644858);
                        BoxContent.render(modifierChain, actionState, 0, 0);
                        actionState.endGroup(false);
                        break;
                    }
                } else {
                    actionState.skipToGroupEnd();
                    break;
                }
            case 1:
                Callback2 function2 = (Callback2) obj3;
                ActionState actionState2 = (ActionState) obj;
                ((Integer) obj2).intValue();
                VideoEditorUtils.ProvideContentColor(j, (ComposableContent) function2, actionState2, CoroutineUtils2.flags(1));
                break;
            default:
                ImageRequest imageRequest = (ImageRequest) obj3;
                ColorPreset thumbnailKey = (ColorPreset) obj;
                Bitmap bitmap = (Bitmap) obj2;
                VideoEditorState editorSnapshot = (VideoEditorState) ((Predicate2) imageRequest.target).get();
                ColorEditSession pageTransform = editorSnapshot.colorEdit;
                // A bitmap that arrives when no session is active, or for a different session id,
                // is dropped, so a stale result cannot land in the current session.
                if (pageTransform != null && pageTransform.id == j) {
                    Map colorThumbnails = editorSnapshot.colorThumbnails;
                    Map map;
                    // An empty map becomes a single-entry map; otherwise the entries are copied
                    // into an insertion-ordered map, where an existing entry for the same preset
                    // is overwritten. The snapshot's own map is never modified, and the new map is
                    // published through the listener in a copied state.
                    if (colorThumbnails.isEmpty()) {
                        map = Collections.singletonMap(thumbnailKey, bitmap);
                        map.getClass();
                    } else {
                        AbstractMap linkedHashMap = new LinkedHashMap(colorThumbnails);
                        linkedHashMap.put(thumbnailKey, bitmap);
                        map = linkedHashMap;
                    }
                    ((StateSink) imageRequest.listener).accept(VideoEditorState.copy(editorSnapshot, null, null, 0L, false, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, false, map, false, null, false, 31457279));
                    break;
                }
                break;
        }
        return unit;
    }

    public ImageCacheAction(long j, Callback2 function2, int i) {
        this.kind = 1;
        this.key = j;
        this.payload = function2;
    }

    /**
     * The arguments come in a different order from the other constructors; this one sets kind 2.
     */
    public ImageCacheAction(ImageRequest imageRequest, long j) {
        this.kind = (byte) 2;
        this.payload = imageRequest;
        this.key = j;
    }
}
