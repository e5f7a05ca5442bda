package unnamed;

/**
 * Edit operation keyed by a style preset: equality compares the preset by reference, and the hash
 * uses the preset's own hashCode, so a null preset makes hashCode throw.
 */
public final class PresetKey implements EditOp {
    public final StyleVariant preset;

    public PresetKey(StyleVariant preset) {
        this.preset = preset;
    }

    @Override public final boolean equals(Object o) {
        return this == o || o instanceof PresetKey && preset == ((PresetKey) o).preset;
    }

    @Override public final int hashCode() {
        return preset.hashCode();
    }

    @Override public final String toString() {
        return "Preset(preset=" + preset + ")";
    }
}
