package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * Stand-in for Media3's DrmInitData.SchemeData as the renamed copy names it: the DRM data of one
 * scheme, its scheme UUID in b, the licence server URL, the MIME type and the data.
 */
public final class DrmSchemeData implements Parcelable {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new Parcelable.Creator<DrmSchemeData>() {
        @Override
        public DrmSchemeData createFromParcel(Parcel parcel) {
            return new DrmSchemeData(parcel);
        }

        @Override
        public DrmSchemeData[] newArray(int size) {
            return new DrmSchemeData[size];
        }
    };

    public final UUID b;
    public final String licenseServerUrl;
    public final String mimeType;
    public final byte[] data;

    /**
     * No null checks or MIME type normalisation happen here, unlike Media3's constructor, which
     * rejects a null UUID or MIME type.
     */
    public DrmSchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
        this.b = uuid;
        this.licenseServerUrl = licenseServerUrl;
        this.mimeType = mimeType;
        this.data = data;
    }

    public DrmSchemeData(Parcel parcel) {
        this.b = new UUID(parcel.readLong(), parcel.readLong());
        this.licenseServerUrl = parcel.readString();
        this.mimeType = parcel.readString();
        this.data = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(b.getMostSignificantBits());
        dest.writeLong(b.getLeastSignificantBits());
        dest.writeString(licenseServerUrl);
        dest.writeString(mimeType);
        dest.writeByteArray(data);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        DrmSchemeData other = (DrmSchemeData) obj;
        return Objects.equals(licenseServerUrl, other.licenseServerUrl) && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(b, other.b) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = b.hashCode();
        result = 31 * result + (licenseServerUrl == null ? 0 : licenseServerUrl.hashCode());
        result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
        return 31 * result + Arrays.hashCode(data);
    }
}
