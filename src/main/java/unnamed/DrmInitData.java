/*
 * Holds a scheme type string and an array of DrmSchemeData ordered by their UUID field, and is
 * passed between processes as a Parcelable. The class is its own Comparator. The main constructor
 * sorts the array with it, while the Parcel constructor keeps the order as read, which is already
 * sorted when the data came from writeToParcel. equals compares the type and the array contents,
 * and hashCode caches its result in b.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new m07((byte) 3);
    /**
     * Cached hash, where 0 means not yet computed, so a real hash of 0 is recomputed on every
     * call.
     */
    public int b;
    public final String c;
    public final DrmSchemeData[] a;
    public final int d;

    public DrmInitData(String type, boolean cloneArray, DrmSchemeData... entries) {
        this.c = type;
        // With cloneArray false, the caller's array is sorted in place and kept, so later changes
        // to it show up here.
        DrmSchemeData[] sorted = cloneArray ? (DrmSchemeData[]) entries.clone() : entries;
        this.a = sorted;
        this.d = sorted.length;
        Arrays.sort(sorted, this);
    }

    public DrmInitData(Parcel parcel) {
        this.c = parcel.readString();
        DrmSchemeData[] entries = parcel.createTypedArray(DrmSchemeData.CREATOR);
        this.a = entries;
        this.d = entries.length;
    }

    public DrmInitData(DrmSchemeData... entries) {
        this(null, true, entries);
    }

    public DrmInitData(String type, ArrayList list) {
        this(type, false, (DrmSchemeData[]) list.toArray(new DrmSchemeData[0]));
    }

    public final DrmInitData a(String type) {
        // Returns this when the types match, including both being null. Otherwise the already
        // sorted array is shared with the new instance without cloning.
        return Objects.equals(this.c, type) ? this : new DrmInitData(type, false, this.a);
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        DrmSchemeData drmSchemeData = (DrmSchemeData) obj;
        DrmSchemeData drmSchemeData2 = (DrmSchemeData) other;
        UUID uuid = androidx.media3.common.C.UUID_NIL;
        // If the first id is the nil UUID, it sorts after the second, or equal when both are nil.
        // Otherwise UUID.compareTo decides. Example: nil against any non-nil id returns 1.
        return uuid.equals(drmSchemeData.b) ? uuid.equals(drmSchemeData2.b) ? 0 : 1 : drmSchemeData.b.compareTo(drmSchemeData2.b);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData drmInitData = (DrmInitData) obj;
            if (Objects.equals(this.c, drmInitData.c) && Arrays.equals(this.a, drmInitData.a)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int cached = this.b;
        if (cached != 0) {
            return cached;
        }
        // Example: with a null type and an array hash h, the result is 0*31 + h = h.
        int computed = (this.c == null ? 0 : this.c.hashCode()) * 31 + Arrays.hashCode(this.a);
        this.b = computed;
        return computed;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.c);
        parcel.writeTypedArray(this.a, 0);
    }
}
