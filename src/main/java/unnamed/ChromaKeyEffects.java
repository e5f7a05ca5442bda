package unnamed;

import java.util.List;

/** The chroma-key video effect of a key; addTo puts one on an effect list when there is a key. */
public final class ChromaKeyEffects {
    public final ChromaKey key;
    public final boolean withBackground;

    public ChromaKeyEffects(ChromaKey key, boolean withBackground) {
        this.key = key;
        this.withBackground = withBackground;
    }

    public static void addTo(List effects, ChromaKey key, boolean withBackground) {
        if (key != null) {
            effects.add(new ChromaKeyEffects(key, withBackground));
        }
    }
}
