/*
 * Immutable media group holding an item list and four entry lists, with the distinct URIs of the
 * items followed by those of each entry list computed up front. copyWithItems builds a filtered
 * copy in which items, the second list and the third list keep only the positions named by the
 * given selection keys. In that copy the first and fourth lists are empty and all other fields are
 * reused.
 */
package unnamed;

import androidx.media3.common.Format;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MediaGroup extends BaseMediaGroup {
    /**
     * Empty instance: empty name and lists, null format and metadata, and a false flag.
     */
    public static final MediaGroup EMPTY = new MediaGroup("", Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null, Collections.EMPTY_LIST, false, Collections.EMPTY_MAP, Collections.EMPTY_LIST, null);
    public final Format format;
    public final List<MediaItem> items;
    public final Map lookup;
    public final List secondGroup;
    public final List firstGroup;
    public final List extras;
    public final List entries;
    public final List thirdGroup;
    public final List<Uri> uris;
    public final List fourthGroup;
    public final GroupMetadata metadata;

    public MediaGroup(String str, List list, List<MediaItem> list2, List<MediaEntry> list3, List<MediaEntry> list4, List<MediaEntry> list5, List<MediaEntry> list6, Format format2, List list7, boolean z, Map map, List list8, GroupMetadata groupMetadata) {
        super(str, list, z);
        // URIs keep first-seen order; List.contains makes each lookup linear, so the cost grows
        // with the square of the URI count.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < ((List<MediaItem>) list2).size(); i++) {
            Uri uri = ((MediaItem) ((List<MediaItem>) list2).get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUniqueUris(arrayList, list3);
        addUniqueUris(arrayList, list4);
        addUniqueUris(arrayList, list5);
        addUniqueUris(arrayList, list6);
        this.uris = Collections.unmodifiableList(arrayList);
        this.items = Collections.unmodifiableList(list2);
        this.firstGroup = Collections.unmodifiableList(list3);
        this.secondGroup = Collections.unmodifiableList(list4);
        this.thirdGroup = Collections.unmodifiableList(list5);
        this.fourthGroup = Collections.unmodifiableList(list6);
        this.format = format2;
        // Only the extras list may be null; the other lists and the map are wrapped directly, so a
        // null one throws here.
        this.extras = list7 != null ? Collections.unmodifiableList(list7) : null;
        this.lookup = Collections.unmodifiableMap(map);
        this.entries = Collections.unmodifiableList(list8);
        this.metadata = groupMetadata;
    }

    public static void addUniqueUris(ArrayList arrayList, List list) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((MediaEntry) list.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    /**
     * Keeps the element at index i2 of list when some key in list2 has minor equal to i and patch
     * equal to i2. Example: keys (minor 0, patch 2) and (minor 1, patch 0) keep only index 2 when
     * i is 0. Output follows list order and holds each element at most once.
     */
    public static ArrayList filterByType(List list, int i, List list2) {
        ArrayList arrayList = new ArrayList(list2.size());
        for (int i2 = 0; i2 < list.size(); i2++) {
            Object obj = list.get(i2);
            for (int i3 = 0; i3 < list2.size(); i3++) {
                SemanticVersion reportedIssue = (SemanticVersion) list2.get(i3);
                if (reportedIssue.minor == i && reportedIssue.patch == i2) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Object copyWithItems(List list) {
        // Group indices 0, 1 and 2 select from items, secondGroup and thirdGroup.
        return new MediaGroup(name, tags, filterByType(items, 0, list), Collections.EMPTY_LIST, filterByType(secondGroup, 1, list), filterByType(thirdGroup, 2, list), Collections.EMPTY_LIST, format, extras, flag, lookup, entries, metadata);
    }
}
