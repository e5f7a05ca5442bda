package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Media3 transformer's Effects under another renamed name (EffectChain extends it): the audio processors (items) and video effects. */
public class ImageCollection {
    /** Effects.EMPTY: no audio processors and no video effects. */
    public static final ImageCollection EMPTY = new ImageCollection(Collections.emptyList(), Collections.emptyList());

    /** The audio processors. */
    public final ItemList items;
    /** The video effects. */
    public final ItemList effectList;
    /** The same lists under Effects' own names (audioProcessors, videoEffects), as MediaUtils reads them. */
    public final ItemList audioProcessors;
    public final ItemList videoEffects;

    public ImageCollection(List audioProcessors, List videoEffects) {
        this.items = ItemList.copyOf(audioProcessors);
        this.effectList = ItemList.copyOf(videoEffects);
        this.audioProcessors = this.items;
        this.videoEffects = this.effectList;
    }
}
