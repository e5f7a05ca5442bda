package unnamed;

/** Stand-in for Compose runtime's SlotWriter as the trace code sees it: groups by index, without a gap. */
public class GroupWriter {
    public final SlotTableData table;
    public final int[] groups;
    public boolean closed;
    /** The group being written into, or -1 at the root. */
    public int parent = -1;
    public int currentSlot;
    /** Slots deferred per group (GapInfo), or null when none are. */
    public IntKeyMap deferredSlots;

    public GroupWriter(SlotTableData table) {
        this.table = table;
        this.groups = table.groups;
    }

    /** The number of groups. */
    public int size() {
        return groups.length / 5;
    }

    public int parentOf(int group, int[] groups) {
        return groups[group * 5 + 2];
    }

    /** The first slot of the group at address. */
    public int dataIndex(int address, int[] groups) {
        return groups[address * 5 + 4];
    }

    /** Groups sit at their own index: there is no gap. */
    public int groupIndexToAddress(int group) {
        return group;
    }

    public int groupKey(int group) {
        return groups[group * 5];
    }

    public Object objectKey(int group) {
        return table.objectKeys.get(group);
    }

    public Object sourceInformation(int group) {
        return table.sourceInformation(group);
    }

    public SlotAnchor anchor(int group) {
        return new SlotAnchor(group);
    }
}
