package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose foundation's LazyLayoutItemAnimator: the lazy items still shown while they animate out, and the key index map of the last measure. */
public class ItemAnimator {
    /** The disappearing items being drawn. */
    public final List<Object> items = new ArrayList<>();
    /** The key-to-index map of the last measure, or null. */
    public Object current;

    /** Ends the running item animations: no item is left disappearing. */
    public void cancel() {
        items.clear();
    }
}
