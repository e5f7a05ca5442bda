/*
 * Parcelable value with five immutable fields. writeToParcel opens a header, writes each field
 * under its own numbered field header, and then closes the header at the saved start position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<SafeParcelable> CREATOR;
    public final int number;
    public final boolean flag;
    public final boolean enabled;
    public final int mode;
    public final int level;

    static {
        SafeParcelableCreator creator = new SafeParcelableCreator((byte) 10);
        CREATOR = creator;
    }

    /**
     * The parameter order (flag, number, mode, level, enabled) differs from the field ids 1 to 5
     * (number, flag, enabled, mode, level), so callers must match arguments by name.
     */
    public SafeParcelable(boolean flag, int number, int mode, int level, boolean enabled) {
        this.number = number;
        this.flag = flag;
        this.enabled = enabled;
        this.mode = mode;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPos = Coroutines.beginHeader(parcel, 20293);
        // Each field is written with a size of 4 bytes. Booleans go out as int 1 or 0, so a reader
        // must use the same ids and the same int form.
        Coroutines.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(number);
        Coroutines.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(flag ? 1 : 0);
        Coroutines.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(enabled ? 1 : 0);
        Coroutines.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(mode);
        Coroutines.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(level);
        Coroutines.finishHeader(parcel, startPos);
    }
}
