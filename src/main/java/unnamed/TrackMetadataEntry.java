/*
 * An immutable value holding a language, a group id and a list of variants. Equality and hashing
 * cover all three fields, and the string form shows the language and group id.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackMetadataEntry implements MetadataEntry {
    public final String groupId;
    public final String language;
    public final List variants;

    public TrackMetadataEntry(String language, String groupId, List list) {
        this.language = language;
        this.groupId = groupId;
        // Copies the list into a new unmodifiable list, so later changes to the caller's list are
        // not seen. A null list throws here.
        this.variants = Collections.unmodifiableList(new ArrayList(list));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackMetadataEntry.class == obj.getClass()) {
            TrackMetadataEntry trackMetadataEntry = (TrackMetadataEntry) obj;
            // TextUtils.equals treats two null strings as equal, which matches the zero hash used
            // for nulls below.
            if (TextUtils.equals(this.language, trackMetadataEntry.language) && TextUtils.equals(this.groupId, trackMetadataEntry.groupId) && this.variants.equals(trackMetadataEntry.variants)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.language;
        int lifecycleOwner = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String savedStateRegistryOwner = this.groupId;
        if (savedStateRegistryOwner != null) {
            lifecycleOwner = savedStateRegistryOwner.hashCode();
        }
        // Computes (languageHash*31 + groupIdHash)*31 + variantsHash, using 0 for a null string.
        // With both strings null, the result is just the variants' hash.
        return this.variants.hashCode() + ((hashCode + lifecycleOwner) * 31);
    }

    public final String toString() {
        String language = this.language;
        // The bracketed language and group id suffix appears only when language is non-null, so a
        // null language also hides the group id.
        return "HlsTrackMetadataEntry".concat(language != null ? HeaderUtil.appendAndBuild(HeaderUtil.builderOf(" [", language, ", "), this.groupId, "]") : "");
    }
}
