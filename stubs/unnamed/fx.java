package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for a Compose state holder under its renamed name (fx): c holds the request (ex) being waited on, null when none. */
public final class fx {
    public final MutableState<ex> c = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
