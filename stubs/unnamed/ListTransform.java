package unnamed;

import java.util.List;

/** Stand-in for Media3 transformer's Composition.Builder (media3-transformer isn't on the class path): the sequences a composition is built from. */
public final class ListTransform {
    public final List sequences;
    /**
     * As Media3's EditedMediaItemSequence, where MediaUtils and VideoEditorUtils read a composition's
     * sequence: its edited items (RequestWrapper), those of the sequences (ProjectConfigGroup) it holds, in order.
     */
    public final BuiltItemList items;

    public ListTransform(ProjectConfigGroup... sequences) {
        this.sequences = List.of(sequences);
        this.items = itemsOf(this.sequences);
    }

    public ListTransform(List sequences) {
        this.sequences = sequences;
        this.items = itemsOf(sequences);
    }

    private static BuiltItemList itemsOf(List sequences) {
        ItemListBuilder builder = new ItemListBuilder(sequences.size());
        for (Object sequence : sequences) {
            if (sequence instanceof ProjectConfigGroup) {
                builder.addAll(((ProjectConfigGroup) sequence).items);
            }
        }
        return builder.build();
    }

    /** The sequence's item at index. */
    public static RequestWrapper itemAt(ListTransform sequence, int index) {
        return (RequestWrapper) sequence.items.get(index);
    }

    /** Whether an item has effects to apply (audio processors or video effects), so it can't be copied as it is. */
    public boolean requiresProcessing() {
        for (Object item : items) {
            EffectChain effects = ((RequestWrapper) item).effects;
            if (effects != null && (!effects.audioProcessors.isEmpty() || !effects.videoEffects.isEmpty())) {
                return true;
            }
        }
        return false;
    }

    public androidx.media3.transformer.Composition build() {
        return new androidx.media3.transformer.Composition(sequences);
    }
}
