package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How a speed change treats the audio pitch of a clip; key is its name in the saved draft. */
public enum PitchPolicy {
    MAINTAIN("maintain");

    public static final EnumEntries<PitchPolicy> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    PitchPolicy(String key) {
        this.key = key;
    }
}
