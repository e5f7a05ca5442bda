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

    // The slot table as Compose runtime's SlotWriter.moveGroup works on it: five ints per group in
    // data (key, flags, parent, size in groups, data anchor) and the slot values in values. No gap is
    // kept: the group and slot gaps stay empty at the ends, so indexOf is the group itself and the
    // gap moves (growAnchors, growSlots) have nothing to do.

    /** The groups, five ints each. */
    public int[] data = new int[0];
    /** The slot values. */
    public Object[] values = new Object[0];
    /** The group and slot the writer is at (currentGroup, currentSlot). */
    public int cursor;
    public int valuesCursor;
    /** The owner of the slot gap (slotsGapOwner), the slot gap's length and start, and the group gap's start. */
    public int pivot;
    public int boundary;
    public int slotCapacity;
    public int anchorCapacity;
    /** The anchors (SlotAnchor), in group order. */
    public final java.util.ArrayList sharedList = new java.util.ArrayList();
    /** Source information by anchor (GroupSourceInfo), or null when none is kept. */
    public java.util.HashMap hashMap;
    /** The count of nodes written into the parent group (nodeCount). */
    public int groupCount;
    private int groupEnd;
    private final java.util.ArrayDeque<int[]> started = new java.util.ArrayDeque<>();

    /** The number of groups (size). */
    public int nodeCount() {
        return data.length / 5;
    }

    /** The address of a group: the group itself, as no gap is kept. */
    public int indexOf(int group) {
        return group;
    }

    /** The number of groups in group, itself included. */
    public int sizeOf(int group) {
        return data[indexOf(group) * 5 + 3];
    }

    /** The index of the first slot of the group at address (dataIndex); past the last group, the end of the slots. */
    public int offsetOf(int address, int[] groups) {
        if (address >= groups.length / 5) {
            return values.length - boundary;
        }
        int anchor = groups[address * 5 + 4];
        return anchor < 0 ? values.length - boundary + anchor + 1 : anchor;
    }

    /** dataIndexToDataAnchor: indices after the gap start are kept relative to the end (negative). */
    public static int encode(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    /** The parent of the group at index. */
    public int anchorIndex(int index, int[] groups) {
        return groups[indexOf(index) * 5 + 2];
    }

    /** Moves the group gap to index (moveGroupGapTo): the gap is kept empty, so only its start is noted. */
    public void growAnchors(int index) {
        anchorCapacity = Math.max(anchorCapacity, index);
    }

    /** Moves the slot gap to index for group (moveSlotGapTo): the gap is kept empty, so only its start and owner are noted. */
    public void growSlots(int index, int group) {
        slotCapacity = Math.max(slotCapacity, index);
        pivot = group;
    }

    /** Inserts count empty groups at the cursor (insertGroups); later parents and anchors move up. */
    public void reserve(int count) {
        if (count <= 0) {
            return;
        }
        int at = cursor;
        int size = nodeCount();
        int[] grown = new int[(size + count) * 5];
        System.arraycopy(data, 0, grown, 0, at * 5);
        System.arraycopy(data, at * 5, grown, (at + count) * 5, (size - at) * 5);
        for (int g = 0; g < size + count; g++) {
            if ((g < at || g >= at + count) && grown[g * 5 + 2] >= at) {
                grown[g * 5 + 2] += count;
            }
        }
        for (int g = at; g < at + count; g++) {
            grown[g * 5 + 4] = valuesCursor;
        }
        data = grown;
        for (Object a : sharedList) {
            SlotAnchor anchor = (SlotAnchor) a;
            if (anchor.position >= at) {
                anchor.position += count;
            }
        }
        anchorCapacity = nodeCount();
    }

    /** Inserts count empty slots at the slot cursor for group (insertSlots); data anchors after them move up. */
    public void setSizeAt(int count, int group) {
        if (count <= 0) {
            return;
        }
        int at = valuesCursor;
        int[] indices = dataIndices();
        Object[] grown = new Object[values.length + count];
        System.arraycopy(values, 0, grown, 0, at);
        System.arraycopy(values, at, grown, at + count, values.length - at);
        values = grown;
        for (int g = 0; g < indices.length; g++) {
            int index = indices[g] >= at && g >= group ? indices[g] + count : indices[g];
            data[g * 5 + 4] = data[g * 5 + 4] < 0 ? encode(index, -1, boundary, values.length) : index;
        }
        slotCapacity = values.length;
    }

    private int[] dataIndices() {
        int[] indices = new int[nodeCount()];
        for (int g = 0; g < indices.length; g++) {
            indices[g] = offsetOf(g, data);
        }
        return indices;
    }

    /** Starts the group at the cursor and enters it (startGroup while not inserting). */
    public void pushStart() {
        started.push(new int[]{parent, groupEnd, groupCount});
        parent = cursor;
        groupEnd = cursor + sizeOf(cursor);
        cursor = cursor + 1;
        valuesCursor = offsetOf(cursor, data);
        groupCount = 0;
    }

    /** Moves the cursor by amount groups within the parent (advanceBy). */
    public void moveCursor(int amount) {
        int target = cursor + amount;
        if (amount < 0 || target > nodeCount()) {
            throw new IllegalArgumentException("Cannot seek outside the current group (" + cursor + " by " + amount + ")");
        }
        cursor = target;
        valuesCursor = offsetOf(cursor, data);
    }

    /** Skips to the end of the parent group (skipToGroupEnd). */
    public void pushEnd() {
        cursor = Math.min(groupEnd, nodeCount());
        valuesCursor = offsetOf(cursor, data);
    }

    /** Ends the parent group (endGroup): the cursor is past it and its parent is the parent again. */
    public void popEnd() {
        int ended = parent;
        int[] state = started.isEmpty() ? new int[]{0, nodeCount(), 0} : started.pop();
        cursor = ended + sizeOf(ended);
        valuesCursor = offsetOf(cursor, data);
        parent = state[0];
        groupEnd = state[1];
        groupCount = state[2];
    }

    /** Removes the group at the cursor with its slots (removeGroup); true when anchors were removed with it. */
    public boolean removeAnchors() {
        int group = cursor;
        int size = sizeOf(group);
        int slotStart = offsetOf(group, data);
        int slotEnd = offsetOf(group + size, data);
        boolean removed = removeRange(group, size);
        shiftRange(slotStart, slotEnd - slotStart, group - 1);
        valuesCursor = slotStart;
        return removed;
    }

    /** Removes count groups from start (removeGroups); later parents and anchors move down. True when anchors inside were removed. */
    public boolean removeRange(int start, int count) {
        if (count <= 0) {
            return false;
        }
        int size = nodeCount();
        int[] shrunk = new int[(size - count) * 5];
        System.arraycopy(data, 0, shrunk, 0, start * 5);
        System.arraycopy(data, (start + count) * 5, shrunk, start * 5, (size - start - count) * 5);
        for (int g = 0; g < size - count; g++) {
            if (shrunk[g * 5 + 2] >= start + count) {
                shrunk[g * 5 + 2] -= count;
            }
        }
        data = shrunk;
        boolean removed = false;
        java.util.Iterator it = sharedList.iterator();
        while (it.hasNext()) {
            SlotAnchor anchor = (SlotAnchor) it.next();
            if (anchor.position >= start && anchor.position < start + count) {
                anchor.position = Integer.MIN_VALUE;
                it.remove();
                removed = true;
            } else if (anchor.position >= start + count) {
                anchor.position -= count;
            }
        }
        anchorCapacity = nodeCount();
        return removed;
    }

    /** Removes count slots from start, which group and those before it end before (removeSlots); later data anchors move down. */
    public void shiftRange(int start, int count, int group) {
        if (count <= 0) {
            return;
        }
        int[] indices = dataIndices();
        Object[] shrunk = new Object[values.length - count];
        System.arraycopy(values, 0, shrunk, 0, start);
        System.arraycopy(values, start + count, shrunk, start, values.length - start - count);
        values = shrunk;
        for (int g = 0; g < indices.length; g++) {
            int index = indices[g] >= start + count ? indices[g] - count : Math.min(indices[g], start);
            data[g * 5 + 4] = data[g * 5 + 4] < 0 ? encode(index, -1, boundary, values.length) : index;
        }
        slotCapacity = values.length;
    }

    /** Marks group and the groups it is in as containing a mark (updateContainsMark). */
    public void markDirty(int group) {
        int g = group;
        while (g >= 0 && g < nodeCount()) {
            data[g * 5 + 1] |= 67108864;
            int up = data[g * 5 + 2];
            if (up == g) {
                break;
            }
            g = up;
        }
    }

    /** Records the group just inserted at the cursor in group's source information, when source information is kept. */
    public void resizeTo(int group) {
        if (hashMap == null) {
            return;
        }
        for (Object a : sharedList) {
            SlotAnchor anchor = (SlotAnchor) a;
            if (anchor.position == group) {
                Object info = hashMap.get(anchor);
                if (info instanceof GroupSourceInfo) {
                    ((GroupSourceInfo) info).groups.add(Integer.valueOf(cursor));
                }
                return;
            }
        }
    }
}
