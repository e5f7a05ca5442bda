/*
 * Small static helpers: one returns a reusable derived-state observer vector held in LIST_POOL,
 * and one wraps a calculation as a DerivedState.
 */
package unnamed;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

public abstract class PoolUtils {
  public static final MediaUtils3 DEFAULT_POOL = new MediaUtils3((byte) 8);
  public static final MediaUtils3 LIST_POOL = new MediaUtils3((byte) 8);

  public static final MutableVector obtainList() {
    MediaUtils3 pool = LIST_POOL;
    // On the first call, or whenever the pool returns null, an empty vector is created and stored;
    // later calls get that same vector back.
    MutableVector lst = (MutableVector) pool.getCurrentValue();
    if (lst == null) {
      lst = new MutableVector(new DerivedStateObserver[0], 0);
      pool.setValue(lst);
    }
    return lst;
  }

  public static final DerivedState wrap(Action remember) {
    // Delegates to Compose's derivedStateOf and casts the result to DerivedState.
    return (DerivedState) SnapshotStateKt.derivedStateOf(remember);
  }
}
