package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime's Composer. Every composition runs every body and inserts every node
 * anew (BaseComposeView shows the nodes as views); what carries over from the composition before is
 * the slots: the values that changed compares and remember keeps, found again by their group path
 * and their order within the group.
 */
public class Composer {
    /** What rememberedValue gives where no value was remembered yet. */
    public static final Object EMPTY = Key.EMPTY_SLOT;
    /** The composition running on the main thread now, which the states it reads are told to. */
    static Composer composing;

    /** True: this composer inserts every node. */
    public boolean inserting = true;
    /** The hash of the keys of the open groups. */
    public int compoundKeyHash;
    /** compoundKeyHash under the name the box code reads. */
    public long currentHash;
    /** The values provided for composition locals. */
    public final CompositionLocalMap localMap = new CompositionLocalMap();
    /** The states this composition read: a change of one composes it again. */
    public final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());

    /** A node of the composition: what was emitted and the nodes emitted inside it. */
    public static final class Node {
        public final Object value;
        public final List<Node> children = new ArrayList<>();

        Node(Object value) {
            this.value = value;
        }
    }

    /** The nodes of this composition, as a tree under a root that holds none. */
    public final Node root = new Node(null);
    private final ArrayDeque<Node> openNodes = new ArrayDeque<>();
    /** Nodes emitted, each as it was created; each goes into the node open at the time. */
    public final List<Object> nodes = new ArrayList<Object>() {
        @Override
        public boolean add(Object node) {
            (openNodes.isEmpty() ? root : openNodes.peek()).children.add(new Node(node));
            return super.add(node);
        }
    };

    private final ArrayDeque<RecomposeScope> groups = new ArrayDeque<>();
    /** The slots of this composition and of the one before, by group path and place in the group. */
    final Map<String, Object> slots = new HashMap<>();
    private Map<String, Object> previous = Collections.emptyMap();
    private final ArrayDeque<String> paths = new ArrayDeque<>();
    private final ArrayDeque<int[]> slotCounts = new ArrayDeque<>();
    private final ArrayDeque<Map<String, Integer>> childCounts = new ArrayDeque<>();
    /** For each open group with a path: whether end(false) ends it (a replace or movable group), not endRestartGroup. */
    private final ArrayDeque<Boolean> endedByEnd = new ArrayDeque<>();
    private String lastSlot;
    /** Whether rememberedValue read lastSlot and since then no value was remembered, no other slot taken and no node created. */
    private boolean slotRead;

    public Composer() {
        paths.push("");
        slotCounts.push(new int[1]);
        childCounts.push(new HashMap<>());
    }

    /** Composes after before: its slots are found again here. */
    void recomposing(Composer before) {
        previous = before.slots;
    }

    /** Ends the composition: a slot value of the one before that is kept no longer is forgotten (an effect's job cancelled). */
    void forgetDropped(Composer before) {
        Set<Object> kept = Collections.newSetFromMap(new IdentityHashMap<>());
        kept.addAll(slots.values());
        for (Object value : before.slots.values()) {
            if (!kept.contains(value)) {
                forget(value);
            }
        }
    }

    static void forget(Object value) {
        if (value instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) value).cancel(null);
        }
    }

    /** A state's value was read: the composition running now, if any, depends on it. */
    static void read(Object state) {
        Composer composer = composing;
        if (composer != null) {
            composer.reads.add(state);
        }
    }

    /** The next slot of the open group; a value remembered from here on, unread, takes a slot of its own. */
    private String nextSlot(String kind) {
        slotRead = false;
        return paths.peek() + kind + slotCounts.peek()[0]++;
    }

    /** Begins a group with the given key; its restart scope is handed out when the group ends. */
    public void startGroup(int key) {
        groups.push(new RecomposeScope(key));
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        currentHash = compoundKeyHash;
        openPath(String.valueOf(key), false);
    }

    /** Opens the path of a group named name (its nth of the name within its parent), where its slots are counted. */
    private void openPath(String name, boolean endedByEnd) {
        int nth = childCounts.peek().merge(name, 1, Integer::sum);
        paths.push(paths.peek() + "/" + name + "#" + nth);
        slotCounts.push(new int[1]);
        childCounts.push(new HashMap<>());
        this.endedByEnd.push(endedByEnd);
    }

    private void closePath() {
        paths.pop();
        slotCounts.pop();
        childCounts.pop();
        endedByEnd.pop();
    }

    /** Ends the group begun last and returns its restart scope, or null when no group is open. */
    public RecomposeScope endRestartGroup() {
        if (groups.isEmpty()) {
            return null;
        }
        // A replace or movable group left open inside ends with it.
        while (Boolean.TRUE.equals(endedByEnd.peek())) {
            closePath();
        }
        RecomposeScope scope = groups.pop();
        compoundKeyHash = Integer.rotateRight(compoundKeyHash ^ scope.key, 3);
        currentHash = compoundKeyHash;
        closePath();
        return scope;
    }

    /** Whether value differs (by equals) from the value compared at this slot last time; a new slot is a change. */
    public boolean changed(Object value) {
        String slot = nextSlot("=");
        slots.put(slot, value);
        return !previous.containsKey(slot) || !Objects.equals(previous.get(slot), value);
    }

    /** Every body runs whatever its flags say: each composition inserts all its nodes. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Every body runs (shouldExecute), so nothing is skipped over. */
    public void skipToGroupEnd() {}

    /** As shouldExecute: whether the body runs. */
    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** As shouldExecute. */
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** As skipToGroupEnd. */
    public void skipRest() {
        skipToGroupEnd();
    }

    /** As skipToGroupEnd. */
    public void skipToEnd() {
        skipToGroupEnd();
    }

    /** The value remembered at this point by the composition before, or EMPTY. */
    public Object rememberedValue() {
        lastSlot = nextSlot("$");
        slotRead = true;
        Object value = previous.getOrDefault(lastSlot, EMPTY);
        if (value != EMPTY) {
            slots.put(lastSlot, value);
        }
        return value;
    }

    /**
     * Remembers value at the point rememberedValue read last, or, as a node's setter does without
     * reading, at the next point; a value it replaces is forgotten.
     */
    public void updateRememberedValue(Object value) {
        String slot = slotRead ? lastSlot : nextSlot("$");
        slotRead = false;
        Object replaced = slots.put(slot, value);
        if (replaced != null && replaced != value) {
            forget(replaced);
        }
    }

    /** The value provided for the composition local, else a LocalKey's default; throws when there is neither. */
    public Object consume(Object local) {
        if (!localMap.values.containsKey(local) && local instanceof LocalKey) {
            return ((LocalKey) local).defaultValue();
        }
        if (!localMap.values.containsKey(local)) {
            throw new IllegalStateException("CompositionLocal " + local + " not present");
        }
        return localMap.values.get(local);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return localMap;
    }

    /** Begins a node group; the node itself comes from createNode. */
    public void startReusableNode() {}

    /** Creates a node with factory and makes it the current node; its setters' values take slots of their own. */
    public void createNode(Function0 factory) {
        slotRead = false;
        nodes.add(factory.invoke());
        openLastNode();
    }

    /**
     * Makes the node emitted last the current node, so that the nodes emitted next go inside it, until end(true). Its
     * setters follow: a value they remember without a read takes the next slot, whatever was read before.
     */
    public void openLastNode() {
        slotRead = false;
        List<Node> siblings = (openNodes.isEmpty() ? root : openNodes.peek()).children;
        openNodes.push(siblings.get(siblings.size() - 1));
    }

    /** Reuses the node already at this point; never called, as every composition inserts its nodes anew. */
    public void useNode() {
        throw new IllegalStateException("useNode while inserting");
    }

    /** Sets value on the current node through setter. */
    public void apply(Object value, NodeUpdater setter) {
        setter.apply(openNodes.isEmpty() ? null : openNodes.peek().value, value);
    }

    /** Ends the group begun last: a node group's node is no longer current; a replace or movable group's path closes. */
    public void end(boolean isNode) {
        if (isNode && !openNodes.isEmpty()) {
            openNodes.pop();
        } else if (!isNode && Boolean.TRUE.equals(endedByEnd.peek())) {
            closePath();
        }
    }

    /** As startGroup: begins a restart group. */
    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /** As changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        String slot = nextSlot("=");
        slots.put(slot, value);
        return !previous.containsKey(slot) || previous.get(slot) != value;
    }

    /** As shouldExecute. */
    public boolean shouldRecompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** Begins a replaceable group; it has no restart scope. */
    public void startMarker(int key) {}

    /** Ends a replaceable group, as end. */
    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    /** As rememberedValue. */
    public Object nextSlot() {
        return rememberedValue();
    }

    /** As updateRememberedValue. */
    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** Begins the group where default arguments are worked out. */
    public void startDefaults() {}

    /** Ends the defaults group. */
    public void endDefaults() {}

    /** Whether the caller's defaults must be worked out again: never, as every body runs. */
    public boolean defaultsInvalid() {
        return false;
    }

    /** As getCurrentCompositionLocalMap. */
    public CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /** Begins a replaceable group, whose slots are its own (a branch's are not another's); it has no restart scope. */
    public void startReplaceGroup(int key) {
        openPath(String.valueOf(key), true);
    }

    /** As end. */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /** As changed, for an int. */
    public boolean changedInt(int value) {
        return changed(value);
    }

    /** As changed, for a boolean. */
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** As changed. */
    public boolean changedValue(Object value) {
        return changed(value);
    }

    /** As changed, for a float. */
    public boolean changedFloat(float value) {
        return changed(value);
    }

    /** Ends a replace group begun with startReplaceGroup, as end. */
    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    /** As changed, for a long. */
    public boolean changedLong(long value) {
        return changed(value);
    }

    /** As changed. */
    public boolean changedObject(Object value) {
        return changed(value);
    }

    /** As startReusableNode: begins a node group. */
    public void startNode() {
        startReusableNode();
    }

    /** As end. */
    public void endNode(boolean isNode) {
        end(isNode);
    }

    /** As currentLocalMap. */
    public CompositionLocalMap currentLocals() {
        return currentLocalMap();
    }

    /** The reader over the previous composition's slot table: empty, as the slots are found by their group path here. */
    public final GroupReader reader = new GroupReader(new SlotTableData());

    /** Begins a movable group identified by dataKey, whose slots go with its data key; end(false) ends it. */
    public void startMovableGroup(int key, Object dataKey) {
        openPath(key + "@" + dataKey, true);
    }

    /** As shouldExecute, under the name the action handlers use. */
    public boolean shouldUpdate(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** As consume: the current value of a composition local. */
    public Object get(Object local) {
        return consume(local);
    }

    /** As changed, for a reference compared by identity. */
    public boolean changedRef(Object value) {
        return changed(value);
    }

    /** As currentLocalMap. */
    public CompositionLocalMap currentCompositionLocalScope() {
        return currentLocalMap();
    }

    /** As currentLocalMap, under the name the editor's panels use. */
    public CompositionLocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }

    /** As startReusableNode: begins a node group. */
    public void beginNode() {
        startReusableNode();
    }

    /** As startReplaceGroup: begins a replaceable group; it has no restart scope. */
    public void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }
}
