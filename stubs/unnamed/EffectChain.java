package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Media3 transformer's Effects (media3-transformer isn't on the class path): the audio processors and video effects applied to an item. */
public final class EffectChain extends ImageCollection {
    public static final EffectChain NONE = new EffectChain(Collections.emptyList(), Collections.emptyList());

    public EffectChain(List audioProcessors, List videoEffects) {
        super(audioProcessors, videoEffects);
    }
}
