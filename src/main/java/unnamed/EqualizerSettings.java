package unnamed;

import java.util.List;

/** A clip's audio equalizer: the gain of each band in dB, in band order. */
public final class EqualizerSettings {
    public final List<Float> bands;

    public EqualizerSettings(List<Float> bands) {
        bands.getClass();
        this.bands = bands;
    }

    /** True when no band changes the gain, so the equalizer leaves the audio as it is. */
    public final boolean isNeutral() {
        for (Float gain : bands) {
            if (gain.floatValue() != 0.0f) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof EqualizerSettings && bands.equals(((EqualizerSettings) obj).bands);
    }

    @Override
    public final int hashCode() {
        return bands.hashCode();
    }

    @Override
    public final String toString() {
        return "EqualizerSettings(bands=" + bands + ")";
    }
}
