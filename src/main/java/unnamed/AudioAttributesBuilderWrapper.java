/*
 * Backs the builder API with the platform AudioAttributes.Builder held in the inherited builder
 * field. Both usage setters pass the value straight to setUsage and return this for chaining, and
 * buildImpl wraps the built attributes in AudioAttributesImplApi26.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi26;

public final class AudioAttributesBuilderWrapper extends AudioAttributesBuilder {
    @Override // unnamed.BinaryMessenger
    public final AudioAttributesImpl buildImpl() {
        // The cast assumes the inherited field holds an AudioAttributes.Builder.
        return new AudioAttributesImplApi26(((AudioAttributes.Builder) this.builder).build());
    }

    @Override // unnamed.BinaryMessenger
    public final AudioAttributesBuilder setUsage2(int i) {
        ((AudioAttributes.Builder) this.builder).setUsage(i);
        return this;
    }

    @Override // unnamed.BinaryMessenger
    public final AudioAttributesBuilder setUsageCompat(int i) {
        ((AudioAttributes.Builder) this.builder).setUsage(i);
        return this;
    }

    public AudioAttributesBuilderWrapper(byte kind) {
        super(kind);
    }
}
