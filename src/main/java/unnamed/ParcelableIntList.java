/*
 * Holds a version number and a list as a safe-parcelable, written as a header-framed object. Field
 * 1 is the version as a four-byte int and field 2 is the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableIntList extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableIntList> CREATOR = new IntListCreator((byte) 26);
    public final int version;
    public List items;

    public ParcelableIntList(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position that finishHeader later needs to close the object.
        int dataPosition = Coroutines.beginHeader(parcel, 20293);
        Coroutines.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Coroutines.writeList(parcel, 2, this.items);
        Coroutines.finishHeader(parcel, dataPosition);
    }
}
