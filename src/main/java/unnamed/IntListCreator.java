/*
 * Reads a SafeParcelable body field by field up to the end offset taken from its header. It keeps
 * the last value seen for each known id, skips any other id, and then builds the list object; kind
 * is never consulted.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

/** Rebuilds a ParcelableIntList from its field ids 1 (version) and 2 (the list); its Parcelable CREATOR. The kind byte is kept. */
public final class IntListCreator implements Parcelable.Creator<ParcelableIntList> {
    public final byte kind;

    public IntListCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableIntList createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand when a field is absent: version 0 and a null list.
        int version = 0;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // A repeated field 2 starts a fresh list, so only its last occurrence
                    // survives.
                    items = new ArrayList();
                    SafeParcelReader.readList(parcel, header, items, ParcelableIntList.class.getClassLoader());
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless the read position has landed exactly at end, so a field that runs past the
        // body is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableIntList(version, items);
    }

    @Override
    public ParcelableIntList[] newArray(int size) {
        // Gives an array of nulls of the requested size, as Parcelable arrays are filled
        // afterwards.
        return new ParcelableIntList[size];
    }
}
