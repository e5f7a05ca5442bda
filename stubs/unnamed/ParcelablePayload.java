package unnamed;

import android.os.Parcelable;

/** Stand-in for a Play services payload sent through a binder proxy. */
public interface ParcelablePayload extends Parcelable {
}
