/*
 * Declares nested-scroll callbacks, both for dispatching scroll to a parent and for receiving
 * scroll from a child. Each callback takes an int type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingDelegate {
    void dispatchNestedPreScroll(int dx, int dy, int[] consumed, int type);

    void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean hasNestedScrollingParent(int type);

    void onStopNestedScroll(View target, int type);

    /**
     * Here the consumed array comes second, before dyConsumed.
     */
    void onNestedScroll(int dxConsumed, int[] consumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);
}
