package unnamed;

/** Stand-in for Compose runtime's SlotReader: reads a SlotTableData's groups by index. */
public class GroupReader {
    /** Set in a group's flags when it has an object key. */
    public static final int OBJECT_KEY_FLAG = 0x20000000;

    public final SlotTableData table;
    public final int[] groups;
    /** The group the reader is at, and the end of its parent (one past the last group to read). */
    public int currentGroup;
    public int currentEnd;

    public GroupReader(SlotTableData table) {
        this.table = table;
        this.groups = table.groups;
        this.currentEnd = table.groups.length / 5;
    }

    public int parent(int group) {
        return groups[group * 5 + 2];
    }

    public SlotAnchor anchorAt(int group) {
        return new SlotAnchor(group);
    }

    public boolean hasObjectKey(int group) {
        return (groups[group * 5 + 1] & OBJECT_KEY_FLAG) != 0;
    }

    /** As hasObjectKey. */
    public boolean isKeyedGroup(int group) {
        return hasObjectKey(group);
    }

    public Object objectKeyAt(int group, int[] groups) {
        return table.objectKeys.get(group);
    }

    public int groupKey(int group) {
        return groups[group * 5];
    }

    /** The index-th slot of the group. */
    public Object groupSlot(int group, int index) {
        return table.slots[groups[group * 5 + 4] + index];
    }

    public boolean hasChildGroups(int group) {
        return groups[group * 5 + 3] > 1;
    }
}
