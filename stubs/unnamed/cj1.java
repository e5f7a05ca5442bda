package unnamed;

import java.util.List;

/** Stand-in for Media3 transformer's Effects (not on the class path) under its renamed name: audio processors and video effects. */
public final class cj1 {
    public final List<?> audioProcessors;
    public final List<?> videoEffects;

    /** Effects.EMPTY: no audio processors and no video effects. */
    public static final cj1 DEFAULT = new cj1(java.util.Collections.emptyList(), java.util.Collections.emptyList());

    public cj1(List<?> audioProcessors, List<?> videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
