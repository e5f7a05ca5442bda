package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime's Composer. It plays a first composition only: every group and node
 * is being inserted, so every value reads as changed, no body is skipped and nothing is remembered
 * from before.
 */
public class Composer {
    /** What rememberedValue gives while inserting: no value was remembered yet. */
    public static final Object EMPTY = Key.EMPTY_SLOT;

    /** True: this composer only inserts. */
    public boolean inserting = true;
    /** The hash of the keys of the open groups. */
    public int compoundKeyHash;
    /** compoundKeyHash under the name the box code reads. */
    public long currentHash;
    /** The values provided for composition locals. */
    public final CompositionLocalMap localMap = new CompositionLocalMap();
    /** Values remembered in this composition, in order. */
    public final List<Object> remembered = new ArrayList<>();
    /** Nodes emitted, each as it was created. */
    public final List<Object> nodes = new ArrayList<>();

    private final ArrayDeque<RecomposeScope> groups = new ArrayDeque<>();
    private final ArrayDeque<Object> openNodes = new ArrayDeque<>();

    /** Begins a group with the given key; its restart scope is handed out when the group ends. */
    public void startGroup(int key) {
        groups.push(new RecomposeScope(key));
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        currentHash = compoundKeyHash;
    }

    /** Ends the group begun last and returns its restart scope, or null when no group is open. */
    public RecomposeScope endRestartGroup() {
        if (groups.isEmpty()) {
            return null;
        }
        RecomposeScope scope = groups.pop();
        compoundKeyHash = Integer.rotateRight(compoundKeyHash ^ scope.key, 3);
        currentHash = compoundKeyHash;
        return scope;
    }

    /** While inserting, no value has been seen before, so each one is a change. */
    public boolean changed(Object value) {
        return true;
    }

    /** While inserting, every body runs whatever its flags say. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Nothing is composed yet, so there is nothing to skip over. */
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

    /** The value remembered at this point: while inserting, none yet. */
    public Object rememberedValue() {
        return EMPTY;
    }

    /** Remembers value at this point of the composition. */
    public void updateRememberedValue(Object value) {
        remembered.add(value);
    }

    /** The value provided for the composition local; throws when none was provided. */
    public Object consume(Object local) {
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

    /** Creates a node with factory and makes it the current node. */
    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        nodes.add(node);
        openNodes.push(node);
    }

    /** Reuses the node already at this point; a first composition never has one. */
    public void useNode() {
        throw new IllegalStateException("useNode while inserting");
    }

    /** Sets value on the current node through setter. */
    public void apply(Object value, NodeUpdater setter) {
        setter.apply(openNodes.peek(), value);
    }

    /** Ends the group begun last; for a node group, its node is no longer current. */
    public void end(boolean isNode) {
        if (isNode && !openNodes.isEmpty()) {
            openNodes.pop();
        }
    }

    /** As startGroup: begins a restart group. */
    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /** As changed, comparing by identity: while inserting, every value is a change. */
    public boolean changedInstance(Object value) {
        return true;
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

    /** Whether the caller's defaults must be worked out again: never while inserting. */
    public boolean defaultsInvalid() {
        return false;
    }

    /** As getCurrentCompositionLocalMap. */
    public CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /** Begins a replaceable group; it has no restart scope. */
    public void startReplaceGroup(int key) {}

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

    /** The reader over the previous composition's slots: empty, as this composer composes once. */
    public final GroupReader reader = new GroupReader(new SlotTableData());

    /** As startGroup: begins a movable group identified by dataKey. */
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key);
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
