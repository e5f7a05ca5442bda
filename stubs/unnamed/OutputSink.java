package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose runtime's SlotWriter as the group-walking code sees it: groups are numbered
 * in order and each has an end (one past its last child group) and a node flag; parent is the
 * group being written into (0, the root, at the top) and currentEnd its end.
 */
public class OutputSink {
    /** Per group: its end, its parent, and whether it is a node group. */
    public final List<int[]> groups = new ArrayList<>();
    public int parent;
    public int currentEnd;
    public int currentGroup;
    /** Slot values written, in order. */
    public final List<Object> slots = new ArrayList<>();

    public OutputSink() {
        groups.add(new int[]{1, 0, 0});
        currentEnd = 1;
        currentGroup = 1;
    }

    /** Whether group is a node group. */
    public boolean isNode(int group) {
        return group < groups.size() && groups.get(group)[2] != 0;
    }

    /** Moves the cursor past the remaining children of the parent group. */
    public void skipToGroupEnd() {
        currentGroup = currentEnd;
    }

    /** Closes the parent group: its parent becomes the group written into. */
    public void endGroup() {
        int[] closed = groups.get(parent);
        currentGroup = closed[0];
        parent = closed[1];
        currentEnd = groups.get(parent)[0];
    }

    /** Writes value into the next slot. */
    public void write(Object value) {
        slots.add(value);
    }
}
