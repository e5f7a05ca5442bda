package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' parcel helper: writes a parcelable as 0 for null, else 1 then the value. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
