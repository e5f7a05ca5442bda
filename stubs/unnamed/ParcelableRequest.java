package unnamed;

import android.os.Parcelable;

/** Stand-in for a Play services request sent through a binder proxy. */
public interface ParcelableRequest extends Parcelable {
}
