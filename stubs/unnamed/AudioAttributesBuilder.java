package unnamed;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;

/**
 * Stand-in for androidx.media's AudioAttributesImpl builders under their renamed base (AudioAttributesBuilderWrapper
 * extends it): the platform AudioAttributes.Builder that the subclass fills and builds.
 */
public abstract class AudioAttributesBuilder {
    public final byte kind;
    /** The platform builder (an AudioAttributes.Builder). */
    public final Object builder;

    public AudioAttributesBuilder(byte kind) {
        this.kind = kind;
        this.builder = new AudioAttributes.Builder();
    }

    public abstract AudioAttributesImpl buildImpl();

    public abstract AudioAttributesBuilder setUsage2(int usage);

    public abstract AudioAttributesBuilder setUsageCompat(int usage);
}
