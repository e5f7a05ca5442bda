/*
 * Reads one safe-parcel object, field by field, into a StringListParcelable. The object header
 * gives the position where the object ends. Each field header then picks a reader by its id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

/** Rebuilds a StringListParcelable from its field ids 1 (the list) and 2 (the name); its Parcelable CREATOR. The kind byte is kept. */
public final class StringListParcelableCreator implements Parcelable.Creator<StringListParcelable> {
    public final byte kind;

    public StringListParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public StringListParcelable createFromParcel(Parcel parcel) {
        // The returned end bounds the loop, so fields are read in whatever order they were written
        // until the parcel's position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> items = null;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    items = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                // An unknown id is skipped by the size in its header, so a parcel with extra
                // fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field missing from the parcel stays null; for example, a parcel holding only id 2
        // gives a null list.
        return new StringListParcelable(name, items);
    }

    @Override
    public StringListParcelable[] newArray(int size) {
        return new StringListParcelable[size];
    }
}
