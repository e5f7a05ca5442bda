/*
 * Rebuilds a SafeParcelable from a parcel by first reading the object header for the offset where
 * its fields end, then reading one field header at a time and routing each field's value into a
 * local by its id, before building the object. newArray supplies typed arrays, as
 * Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds a SafeParcelable from its field ids 1 to 5 (its Parcelable CREATOR); unknown fields are skipped. The kind byte is kept. */
public final class SafeParcelableCreator implements Parcelable.Creator<SafeParcelable> {
    public final byte kind;

    public SafeParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public SafeParcelable createFromParcel(Parcel parcel) {
        // end is the parcel offset just past this object's fields, so the loop stops there and
        // leaves any data after it unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: 0 for the ints, false for the
        // booleans.
        int number = 0;
        boolean flag = false;
        boolean enabled = false;
        int mode = 0;
        int level = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    level = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the fields in a different order than their ids: 2, 1, 4, 5, 3.
        return new SafeParcelable(flag, number, mode, level, enabled);
    }

    @Override
    public SafeParcelable[] newArray(int size) {
        return new SafeParcelable[size];
    }
}
