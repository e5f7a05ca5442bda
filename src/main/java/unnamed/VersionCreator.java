package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds SemanticVersion values from a parcel (its Parcelable CREATOR); the kind byte is kept as given. */
public final class VersionCreator implements Parcelable.Creator<SemanticVersion> {
    public final byte kind;

    public VersionCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public SemanticVersion createFromParcel(Parcel parcel) {
        return new SemanticVersion(parcel);
    }

    @Override
    public SemanticVersion[] newArray(int size) {
        return new SemanticVersion[size];
    }
}
