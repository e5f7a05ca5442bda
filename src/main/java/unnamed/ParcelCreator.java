/*
 * A Parcelable creator whose status byte picks the product, so one class can serve as two CREATOR
 * objects. The list path reads a length-prefixed run of values into a persistent list and wraps it
 * in a SnapshotStateList. The other path defers all reading to the ParcelData constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Status 0 yields SnapshotStateList and any other value ParcelData; newArray makes the same choice.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final byte status;

    public ParcelCreator(byte s) {
        status = s;
    }

    public static SnapshotStateList readList(Parcel parcel, ClassLoader cl) {
        // Without a supplied loader, values are read with the class loader that loaded this class.
        if (cl == null) cl = ParcelCreator.class.getClassLoader();
        // The element count comes first. Zero gives an empty SnapshotStateList directly, and a negative
        // count reads nothing and builds an empty list.
        int size = parcel.readInt();
        if (size == 0) {
            return new SnapshotStateList();
        } else {
            PersistentList.Builder builder = ExtensionsKt.persistentListOf().builder();
            for (int i = 0; i < size; i++) {
                // Each element is read with readValue, in the order it was written.
                Object value = parcel.readValue(cl);
                builder.add(value);
            }
            return new SnapshotStateList(builder.build());
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (status) {
            case 0: {
                // The loader-less overload passes null, which readList replaces with this class's
                // loader.
                return readList(parcel, null);
            }
            default: {
                // The ParcelData path receives a null loader here and handles that itself.
                return new ParcelData(parcel, null);
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader cl) {
        switch (status) {
            case 0: {
                return readList(parcel, cl);
            }
            default: {
                return new ParcelData(parcel, cl);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (status) {
            case 0: {
                return new SnapshotStateList[size];
            }
            default: {
                return new ParcelData[size];
            }
        }
    }
}
