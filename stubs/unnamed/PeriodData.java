package unnamed;

import java.util.List;

/**
 * Stand-in for Media3 DASH's Period under its renamed name: its id, its start in the manifest
 * (durationUs, as ChunkedTimeline reads it), its adaptation sets (AdGroup) and the flag passed with them.
 */
public final class PeriodData {
    public final String id;
    public final long durationUs;
    public final List adGroups;
    public final boolean isPlaceholder;

    public PeriodData(String id, long durationUs, List adGroups, boolean isPlaceholder) {
        this.id = id;
        this.durationUs = durationUs;
        this.adGroups = adGroups;
        this.isPlaceholder = isPlaceholder;
    }
}
