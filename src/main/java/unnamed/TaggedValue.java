package unnamed;

import android.media.Image;

/**
 * Pairs an android.media.Image with a nullable Long tag, both fixed at construction.
 */
public final class TaggedValue {
    public final Image value;
    public final Long tag;

    public TaggedValue(Image value, Long tag) {
        this.value = value;
        this.tag = tag;
    }
}
