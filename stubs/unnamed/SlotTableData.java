package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose runtime's SlotTable data as its readers and writers see it: five ints per
 * group (key, flags, parent, size in groups, first slot), the slots, and each group's object key
 * and source information where it has one.
 */
public class SlotTableData {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public final Map<Integer, Object> objectKeys = new HashMap<>();
    public final Map<Integer, Object> sourceInfo = new HashMap<>();

    /** The group's source information, or null. */
    public Object sourceInformation(int group) {
        return sourceInfo.get(group);
    }
}
