package unnamed;

import android.os.Parcel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Compose runtime's ParcelableSnapshotMutableState as its creator reads it: the
 * value, then the policy (0 never equal, 1 structural, 2 referential), into a served snapshot state.
 */
public final class ParcelData {
    public final MutableState<Object> state;

    public ParcelData(Parcel parcel, ClassLoader loader) {
        Object value = parcel.readValue(loader == null ? ParcelData.class.getClassLoader() : loader);
        int policyIndex = parcel.readInt();
        SnapshotMutationPolicy<Object> policy;
        if (policyIndex == 0) {
            policy = SnapshotStateKt.neverEqualPolicy();
        } else if (policyIndex == 1) {
            policy = SnapshotStateKt.structuralEqualityPolicy();
        } else if (policyIndex == 2) {
            policy = SnapshotStateKt.referentialEqualityPolicy();
        } else {
            throw new IllegalStateException("Unsupported MutableState policy " + policyIndex + " was restored");
        }
        state = SnapshotStateKt.mutableStateOf(value, policy);
    }
}
