package unnamed;

import java.util.AbstractList;
import java.util.List;

/** The crop presets in declaration order (CropPreset's enum entries), as a read-only list. */
public final class PresetEntries extends AbstractList<CropPreset> {
    private final List<CropPreset> entries;

    public PresetEntries(List<CropPreset> entries) {
        this.entries = entries;
    }

    @Override
    public CropPreset get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
