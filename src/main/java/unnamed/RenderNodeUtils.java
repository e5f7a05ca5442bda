/*
 * Static helper that discards the display list of a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    public static void discardDisplayList(RenderNode displayList) {
        displayList.discardDisplayList();
    }
}
