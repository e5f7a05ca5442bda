package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Media3's DrmInitData CREATOR under its renamed name: rebuilds a DrmInitData from a parcel; the kind byte is kept. */
public final class m07 implements Parcelable.Creator<DrmInitData> {
    public final byte kind;

    public m07(byte kind) {
        this.kind = kind;
    }

    @Override
    public DrmInitData createFromParcel(Parcel parcel) {
        return new DrmInitData(parcel);
    }

    @Override
    public DrmInitData[] newArray(int size) {
        return new DrmInitData[size];
    }
}
