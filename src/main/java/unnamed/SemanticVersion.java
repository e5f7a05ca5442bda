/*
 * Three-part version number that orders, compares, prints as major.minor.patch and travels through
 * a Parcel as three ints in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SemanticVersion implements Comparable, Parcelable {

    public static final Parcelable.Creator<SemanticVersion> CREATOR = new VersionCreator((byte) 23);

    static {
        AudioUtil.keyFor(0);
        AudioUtil.keyFor(1);
        AudioUtil.keyFor(2);
    }

    public final int major;
    public final int minor;
    public final int patch;

    /**
     * Gives -1.-1.-1, which sorts below any version whose parts are non-negative.
     */
    public SemanticVersion() {
        this.major = -1;
        this.minor = -1;
        this.patch = -1;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing either order breaks
     * the round trip.
     */
    public SemanticVersion(Parcel in) {
        this.major = in.readInt();
        this.minor = in.readInt();
        this.patch = in.readInt();
    }

    @Override
    public final int compareTo(Object o) {
        // Compares major, then minor, then patch by subtraction, so 1.2.3 against 1.4.0 returns -2
        // from the minor step.
        SemanticVersion other = (SemanticVersion) o;
        int diff = this.major - other.major;
        if (diff != 0) {
            return diff;
        }
        int diff2 = this.minor - other.minor;
        return diff2 == 0 ? this.patch - other.patch : diff2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SemanticVersion.class != o.getClass()) return false;
        SemanticVersion that = (SemanticVersion) o;
        return this.major == that.major && this.minor == that.minor && this.patch == that.patch;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals, so equal versions hash alike; 1.2.3 gives (1 *
        // 31 + 2) * 31 + 3 = 1026.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.major);
        dest.writeInt(this.minor);
        dest.writeInt(this.patch);
    }
}
