/*
 * Holds only a lock object; the constructor's getClass calls make it throw NullPointerException if
 * any of its three arguments is null.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ComponentState {

    public final Object lock = new Object();

    public ComponentState(SplitInfoListener onSplitInfosChanged, WindowLayoutListener onWindowLayoutChanged, CoroutineScope2 scope) {
       onSplitInfosChanged.getClass();
       onWindowLayoutChanged.getClass();
       scope.getClass();
       new LinkedHashMap<>();
   }
}
