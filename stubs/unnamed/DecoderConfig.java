package unnamed;

import java.util.List;

/** Stand-in for Media3's decoder selection for an export: the decoders (names) it may use, in order. */
public final class DecoderConfig {
    public final List decoders;

    public DecoderConfig(List decoders) {
        this.decoders = decoders;
    }
}
