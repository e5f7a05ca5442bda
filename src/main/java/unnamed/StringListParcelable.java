/*
 * A Parcelable that holds a name and an optional list of strings, written in the safe-parcel
 * layout with the list as field 1 and the name as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringListParcelable> CREATOR = new StringListParcelableCreator((byte) 0);
    public final List items;
    public final String name;

    public StringListParcelable(String name, ArrayList items) {
        this.items = items;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = CoroutineUtils.beginHeader(parcel, 20293);

        List list = this.items;
        // When the list is null, no field 1 is written at all, so the field is simply absent from
        // the parcel.
        if (list != null) {
            int listHeader = CoroutineUtils.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            CoroutineUtils.finishHeader(parcel, listHeader);
        }

        CoroutineUtils.writeString(parcel, 2, this.name);
        // The outer header opened first is closed last, so it encloses both fields.
        CoroutineUtils.finishHeader(parcel, header);
    }
}
