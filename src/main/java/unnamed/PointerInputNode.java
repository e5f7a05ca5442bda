/*
 * Routes a batch of pointer changes through a tree of nodes, each holding a modifier node and the
 * pointer ids that hit it. For each batch, propagate runs first. It finds the coordinator through
 * the modifier's delegates, stores tracked changes in local coordinates in pointerChanges, drops
 * ids the parent no longer reports, and keeps a Frame whose state it adjusts on boundary
 * crossings. dispatchChangesPasses then sends Initial down the tree and Main back up, and
 * dispatchFinalEventPass sends Final before resetting per-batch state. Both dispatch methods read
 * previousResult and coordinator, so propagate must run before them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PointerInputNode extends ChildList {

    /**
     * Root of the modifier chain this node dispatches to; it and any delegates with kindMask bit
     * 16 set are walked depth-first by every traversal below.
     */
    public final BaseSink modifierNode;

    /**
     * Ids of pointers routed to this node; propagate keeps only those the parent still reports,
     * and removeDetached and removePointer drop ids one at a time.
     */
    public final PointerIdArray pointerIds = new PointerIdArray();

    /**
     * Maps pointer id to a Sample in this node's local coordinates for the current batch;
     * propagate fills it, the Frame carries its values, and dispatchFinalEventPass clears it.
     */
    public final LongObjectMap pointerChanges = new LongObjectMap(2);

    /**
     * Set by propagate from the last pointer input modifier met in the walk and cleared by
     * dispatchFinalEventPass; it stays null when the walk meets no pointer input modifier.
     */
    public NodeCoordinator coordinator;
    /**
     * Whether the tracked pointer was last judged inside this node's bounds; removeDetached copies
     * it into wasInside and then resets it to false.
     */
    public boolean isInside = true;
    /**
     * The Frame built by the latest propagate; the dispatch passes hand it to the handlers, and
     * removeDetached reads it to decide which ids to drop.
     */
    public Frame previousResult;
    public boolean wasInside;
    /**
     * True when the last finished frame had state 5; the state rules in propagate read it.
     */
    public boolean isTracking = true;

    @Override
    public boolean propagate(LongObjectMap parentChanges, PointerEvent pointerEvent, Pipeline pipeline, boolean isInBounds) {
        // The superclass result is kept for the final comparison; it must be false before this
        // method can report no change.
        boolean result = super.propagate(parentChanges, pointerEvent, pipeline, isInBounds);

        BaseSink node = modifierNode;
        // A detached modifier takes no part: the node reports a change and leaves pointerChanges
        // empty.
        if (!node.attached) {
            return true;
        }
        // Depth-first walk over the modifier and its delegates. A delegate chain with exactly one
        // child having kindMask bit 16 is followed directly without a stack. Two or more such
        // children go on a lazily made stack, together with the one chosen first. Chains with none
        // fall through to popping the stack, and the loop ends when popNext yields null.
        MutableVector stack = null;
        while (node != null) {
            if (node instanceof PointerInputModifierNode) {
                // Each pointer input modifier met overwrites coordinator, so the last one in walk
                // order wins.
                coordinator = Checks.requireCoordinator(((PointerInputModifierNode) node), 16);
            } else if ((node.kindMask & 16) != 0 && node instanceof DelegatingNode) {
                DelegatingNode delegatingNode = (DelegatingNode) node;

                int count = 0;
                BaseSink child = delegatingNode.delegate;
                while (child != null) {
                    if ((child.kindMask & 16) != 0) {
                        count++;
                        if (count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector(new BaseSink[16]);
                            }

                            // The first match was held in node; on a second match it is pushed
                            // too, so both are later visited from the stack.
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }

                            stack.add(child);
                        }
                    }

                    child = child.next;
                }

                // With a single match, node already holds the child, so the loop continues there
                // instead of popping the stack.
                if (count == 1) {
                    continue;
                }
            }
            node = Checks.popNext(stack);
        }
        // Without a coordinator no position can be mapped, so nothing is stored for this batch.
        if (coordinator == null) {
            return true;
        }

        int size = parentChanges.size();
        for (int index = 0; index < size; index++) {
            long pointerId = parentChanges.keyAt(index);
            Sample sample = (Sample) parentChanges.valueAt(index);
            // Only pointers this node was hit by are copied; other entries in the parent map are
            // ignored.
            if (pointerIds.contains(pointerId)) {
                long previousPosition = sample.previousPosition;
                long position = sample.position;
                // skip changes whose positions have a NaN component
                if (((previousPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) != 0L
                        || ((position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) != 0L) {
                    continue;
                }
                // Historical entries with a NaN position are dropped one by one rather than
                // discarding the whole sample; the rest are mapped into local coordinates through
                // the same pointerEvent.
                List<HistoricalChange> newHistorical = new ArrayList<>(sample.historical().size());
                List<HistoricalChange> historicalChanges = sample.historical();
                int historicalChangesSize = historicalChanges.size();
                for (int historicalChangesIndex = 0; historicalChangesIndex < historicalChangesSize; historicalChangesIndex++) {
                    HistoricalChange historicalChange = historicalChanges.get(historicalChangesIndex);
                    long position1 = historicalChange.position;
                    if (((position1 & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) != 0L) {
                        continue;
                    }
                    long uptime = historicalChange.uptime;
                    long position2 = coordinator.toLocal(pointerEvent, position1);
                    float pressure1 = historicalChange.pressure;
                    long down = historicalChange.consumed;
                    long scrollDelta = historicalChange.extra;
                    newHistorical.add(new HistoricalChange(uptime, position2, pressure1, down, scrollDelta));
                }

                // Both the current and previous positions become local, while the raw position,
                // times, pressure and flags are copied unchanged.
                long previousPosition1 = coordinator.toLocal(pointerEvent, previousPosition);
                long position3 = coordinator.toLocal(pointerEvent, position);
                Sample newSample = new Sample(sample.id, sample.uptime, position3, sample.pressed, sample.pressure, sample.previousUptime, previousPosition1, sample.previousPressed, sample.type, newHistorical, sample.originTime, sample.scaleFactor, sample.rawPosition, sample.extra);
                // original ends up as the first sample of the chain: the parent sample's own
                // original if it has one, otherwise the parent sample. Both assignments give the
                // same value.
                Sample original = sample.original;
                if (original == null) {
                    original = sample;
                }
                newSample.original = original;
                Sample original1 = sample.original;
                if (original1 != null) {
                    sample = original1;
                }
                newSample.original = sample;

                // put replaces any earlier entry for the id, so one sample per pointer is kept.
                pointerChanges.put(pointerId, newSample);
            }
        }

        // No tracked pointer survived the filters, so the node forgets its ids and children and
        // reports a change; previousResult stays from the last batch.
        if (pointerChanges.size() == 0) {
            pointerIds.size = 0;
            children.clear();
            return true;
        }
        // Walking from the end means that shifting later ids left never moves an unchecked id past
        // the loop index.
        for (int index = pointerIds.size - 1; 0 <= index; index--) {
            long key = pointerIds.ids[index];
            // compact removed entries before searching the keys
            if (parentChanges.garbage) {
                // Removed entries stay in the arrays marked REMOVED until compacted. Packing the
                // live ones to the front keeps binarySearch over count valid. The flag is then
                // reset, so only the first loop pass does this work.
                int count = parentChanges.count;
                long[] keys = parentChanges.keys;
                Object[] values = parentChanges.values;
                int newCount = 0;
                for (int i = 0; i < count; i++) {
                    Object value = values[i];
                    if (value != areEqual.REMOVED) {
                        if (i != newCount) {
                            keys[newCount] = keys[i];
                            values[newCount] = value;
                            values[i] = null;
                        }
                        newCount++;
                    }
                }
                parentChanges.garbage = false;
                parentChanges.count = newCount;
            }

            // An id absent from the parent changes is dropped by shifting the rest left; for ids
            // [3, 7, 9] with 7 missing, the array becomes [3, 9] with size 2.
            int indexInChanges = ArraySearch.binarySearch(parentChanges.keys, parentChanges.count, key);
            if (indexInChanges < 0) {
                int size1 = pointerIds.size;
                if (index < size1) {
                    int lastIndex = size1 - 1;
                    for (int i = index; i < lastIndex; i++) {
                        long[] ids = pointerIds.ids;
                        ids[i] = ids[i + 1];
                    }
                    pointerIds.size--;
                }
            }
        }

        // Samples go into the Frame in map order, and the position comparison at the end relies on
        // that same order.
        int pointerChangesSize = pointerChanges.size();
        List samples = new ArrayList<>(pointerChangesSize);
        int valueCount = pointerChanges.size();
        for (int samplesIndex = 0; samplesIndex < valueCount; samplesIndex++) {
            samples.add(pointerChanges.valueAt(samplesIndex));
        }
        Frame frame = new Frame(samples, pipeline);

        // The first sample whose id the pipeline tracks drives the in-bounds decision below; with
        // none, the frame state is left as built.
        Sample firstNonNullChange = null;
        for (Object obj : samples) {
            if (pipeline.isTracked(((Sample) obj).id)) {
                firstNonNullChange = (Sample) obj;
                break;
            }
        }

        if (firstNonNullChange != null) {
            boolean hasPressedChanges = firstNonNullChange.pressed;
            boolean isInBoundsFinal = isInBounds;
            // Out of bounds from the caller always clears isInside; in bounds keeps isInside when
            // it is already true.
            if (!isInBounds) {
                isInside = false;
            } else {
                isInBoundsFinal = isInside;
                // An outside pointer that is or was pressed is tested against the coordinator's
                // size: width from the high 32 bits and height from the low 32 bits, each cast to
                // int. Edges count as inside. For size 100 by 50, local (30, 60) has y above 50
                // and stays outside, while (30, 40) counts as inside.
                if (!isInside) {
                    if (hasPressedChanges || firstNonNullChange.previousPressed) {
                        PointerInputFilterNode intSize = Objects.requireNonNull(this.coordinator);
                        long coordinatesPacked = intSize.coordinatesPacked;
                        long positionPacked = firstNonNullChange.position;
                        float x = Float.intBitsToFloat((int) (positionPacked >> 32));
                        float y = Float.intBitsToFloat((int) (positionPacked & 0xffffffffL));
                        isInBoundsFinal = !(y > (int) (coordinatesPacked & 0xffffffffL) | (y < 0.0F
                                | (x > (int) (coordinatesPacked >> 32) | x < 0.0F)));
                        isInside = isInBoundsFinal;
                    }
                }
            }
            // switch between the two boundary event types when the inside state changes
            if (isInBoundsFinal != wasInside && (frame.state == 3 || frame.state == 4 || frame.state == 5)) {
                // A crossing relative to wasInside rewrites only states 3, 4 and 5: to 4 when now
                // inside and to 5 when now outside.
                frame.state = isInBoundsFinal ? 4 : 5;
            } else if (frame.state == 4 && wasInside && !isTracking) {
                // With no crossing, a state 4 frame for a pointer already inside becomes 3 when
                // the previous finished frame was not in state 5.
                frame.state = 3;
            } else if (frame.state == 5 && isInBoundsFinal && hasPressedChanges) {
                // A state 5 frame while inside and pressed likewise becomes 3.
                frame.state = 3;
            }
        }

        // Reports no change only when the superclass did not, the frame state is 3, and the
        // previous frame has the same number of samples at pairwise equal positions; any differing
        // position or count keeps true.
        boolean result1 = true;
        if (!result && frame.state == 3) {
            if (previousResult != null && previousResult.samples.size() == frame.samples.size()) {
                List<Sample> previousSamples = previousResult.samples;
                List<Sample> currentSamples = frame.samples;
                int size1 = currentSamples.size();

                result1 = false;
                int index2 = 0;
                while (index2 < size1) {
                    if (!Offset.isSamePosition(previousSamples.get(index2).position, currentSamples.get(index2).position)) {
                        result1 = true;
                        break;
                    }

                    index2++;
                }
            }
        }

        // Stored even when returning false, so the next batch compares against this frame.
        previousResult = frame;
        return result1;
    }

    @Override
    public void removeDetached(Pipeline pipeline) {
        super.removeDetached(pipeline);
        // Without a finished frame there is nothing to judge, and the flags stay as they are.
        if (previousResult == null) {
            return;
        }
        // The inside state is saved before the reset below, so the next propagate can detect a
        // boundary crossing.
        wasInside = isInside;
        List<Sample> samples = previousResult.samples;
        int size = samples.size();
        for (int index = 0; index < size; index++) {
            Sample sample = samples.get(index);
            boolean pressed = sample.pressed;
            long id = sample.id;
            boolean isTrackedFinal = pipeline.isTracked(id);
            boolean insideFinal = isInside;
            // An id is released only for a released pointer that the pipeline no longer tracks or
            // that is outside this node; pressed pointers stay routed here even after leaving the
            // bounds.
            if (!pressed && !isTrackedFinal || !pressed && !insideFinal) {
                pointerIds.remove(id);
            }
        }
        // Cleared so the next propagate counts the pointer inside only after a bounds test, which
        // it runs only for pressed pointers.
        isInside = false;
        // Records whether this frame ended in state 5, for the state rules in propagate.
        isTracking = previousResult.state == 5;
    }

    /**
     * Children are detached before this node. Then every pointer input modifier reached by the
     * same depth-first delegate walk as in propagate is reset.
     */
    public void onDetach() {
        // iterateChildren
        MutableVector children = this.children;
        Object[] content = children.content;
        int size = children.size;

        for (int i = 0; i < size; i++) {
            ((PointerInputNode) content[i]).onDetach();
        }

        // dispatchForEveryNode
        BaseSink node = modifierNode;
        MutableVector stack = null;
        while (node != null) {
            if (node instanceof PointerInputModifierNode) {
                ((PointerInputModifierNode) node).reset();
            } else if ((node.kindMask & 16) != 0 && node instanceof DelegatingNode) {
                DelegatingNode delegatingNode = (DelegatingNode) node;

                int count = 0;
                BaseSink child = delegatingNode.delegate;
                while (child != null) {
                    if ((child.kindMask & 16) != 0) {
                        count++;
                        if (count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector(new BaseSink[16]);
                            }

                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }

                            stack.add(child);
                        }
                    }

                    child = child.next;
                }

                if (count == 1) {
                    continue;
                }
            }
            node = Checks.popNext(stack);
        }
    }

    /**
     * Runs only when this node has changes, is attached and has a coordinator whose node state is
     * valid. previousResult and coordinator must then be set by propagate, or requireNonNull
     * throws. Own modifiers get Final before the children do.
     */
    public boolean dispatchFinalEventPass(Pipeline pipeline) {
        boolean result;
        if ((pointerChanges.size() != 0) && (modifierNode.attached) && (modifierNode.coordinator != null && modifierNode.coordinator.nodeState != null && modifierNode.coordinator.nodeState.isValid())) {

            Frame frame = Objects.requireNonNull(previousResult);
            long size = Objects.requireNonNull(coordinator).coordinatesPacked;

            BaseSink node = modifierNode;
            MutableVector stack = null;

            while (node != null) {
                if (node instanceof PointerInputModifierNode) {
                    ((PointerInputModifierNode) node).onPointerEvent(frame, Phase.Final, size);
                } else if ((node.kindMask & 16) != 0 && node instanceof DelegatingNode) {
                    DelegatingNode delegatingNode = (DelegatingNode) node;

                    int count = 0;
                    BaseSink child = delegatingNode.delegate;
                    while (child != null) {
                        if ((child.kindMask & 16) != 0) {
                            count++;
                            if (count == 1) {
                                node = child;
                            } else {
                                if (stack == null) {
                                    stack = new MutableVector(new BaseSink[16]);
                                }

                                if (node != null) {
                                    stack.add(node);
                                    node = null;
                                }

                                stack.add(child);
                            }
                        }

                        child = child.next;
                    }

                    if (count == 1) {
                        continue;
                    }
                }
                node = Checks.popNext(stack);
            }

            // Rechecked because a Final handler may have detached the modifier; the children are
            // skipped in that case.
            if (modifierNode.attached) {
                // iterateChildren
                MutableVector children = this.children;
                Object[] content = children.content;
                int size1 = children.size;

                for (int i = 0; i < size1; i++) {
                    PointerInputNode p = (PointerInputNode) content[i];
                    p.dispatchFinalEventPass(pipeline);
                }
            }

            result = true;
        } else {
            result = false;
        }

        // Whatever the result, this node's batch state is torn down: ids are pruned, the changes
        // map is emptied and coordinator is cleared, so the next batch starts from propagate.
        // Children reach this only through the recursion above.
        removeDetached(pipeline);

        pointerChanges.clear();
        coordinator = null;
        return result;
    }

    /**
     * Uses the same guard as the final pass. Initial goes to own modifiers, then the children
     * recurse, and Main reaches own modifiers after all children, so Initial flows parent to child
     * and Main child to parent. Nothing is cleared here.
     */
    public boolean dispatchChangesPasses(Pipeline pipeline, boolean isInBounds) {
        boolean result;
        if ((pointerChanges.size() != 0) && (modifierNode.attached) && (modifierNode.coordinator != null && modifierNode.coordinator.nodeState != null && modifierNode.coordinator.nodeState.isValid())) {

            Frame frame = Objects.requireNonNull(previousResult);
            long size = Objects.requireNonNull(coordinator).coordinatesPacked;

            BaseSink node = modifierNode;
            MutableVector stack = null;

            while (node != null) {
                if (node instanceof PointerInputModifierNode) {
                    ((PointerInputModifierNode) node).onPointerEvent(frame, Phase.Initial, size);
                } else if ((node.kindMask & 16) != 0 && node instanceof DelegatingNode) {
                    DelegatingNode delegatingNode = (DelegatingNode) node;

                    int count = 0;
                    BaseSink child = delegatingNode.delegate;
                    while (child != null) {
                        if ((child.kindMask & 16) != 0) {
                            count++;
                            if (count == 1) {
                                node = child;
                            } else {
                                if (stack == null) {
                                    stack = new MutableVector(new BaseSink[16]);
                                }

                                if (node != null) {
                                    stack.add(node);
                                    node = null;
                                }

                                stack.add(child);
                            }
                        }

                        child = child.next;
                    }

                    if (count == 1) {
                        continue;
                    }
                }
                node = Checks.popNext(stack);
            }

            // Children are skipped if an Initial handler detached the modifier.
            if (modifierNode.attached) {
                // iterateChildren
                MutableVector children = this.children;
                Object[] content = children.content;
                int size1 = children.size;

                for (int i = 0; i < size1; i++) {
                    PointerInputNode p = (PointerInputNode) content[i];
                    // Throws if coordinator was cleared while the children are being dispatched.
                    Objects.requireNonNull(coordinator);

                    p.dispatchChangesPasses(pipeline, isInBounds);
                }
            }
            // Checked again because child handlers may have detached this modifier before Main.
            if (modifierNode.attached) {
                // dispatchForEveryNode
                node = modifierNode;
                MutableVector mainStack = null;
                while (node != null) {
                    if (node instanceof PointerInputModifierNode) {
                        ((PointerInputModifierNode) node).onPointerEvent(frame, Phase.Main, size);
                    } else if ((node.kindMask & 16) != 0 && node instanceof DelegatingNode) {
                        DelegatingNode delegatingNode = (DelegatingNode) node;

                        int count = 0;
                        BaseSink child = delegatingNode.delegate;
                        while (child != null) {
                            if ((child.kindMask & 16) != 0) {
                                count++;
                                if (count == 1) {
                                    node = child;
                                } else {
                                    if (mainStack == null) {
                                        mainStack = new MutableVector(new BaseSink[16]);
                                    }

                                    if (node != null) {
                                        mainStack.add(node);
                                        node = null;
                                    }

                                    mainStack.add(child);
                                }
                            }

                            child = child.next;
                        }

                        if (count == 1) {
                            continue;
                        }
                    }
                    node = Checks.popNext(mainStack);
                }
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Drops the pointer from this node unless the predicate skips it, then recurses into every
     * child regardless, so a skipped node does not shield its subtree.
     */
    public void removePointer(long pointerId, PointerHitFilter hitPredicate) {
        if (pointerIds.contains(pointerId) && !hitPredicate.shouldSkip(this)) {
            pointerIds.remove(pointerId);
            pointerChanges.remove(pointerId);
        }

        MutableVector children = this.children;
        Object[] content = children.content;
        int size = children.size;

        int index = 0;
        while (index < size) {
            ((PointerInputNode) content[index]).removePointer(pointerId, hitPredicate);

            index++;
        }
    }

    @Override
    public String toString() {
        return "Node(modifierNode=" + modifierNode + ", children=" + children + ", pointerIds=" + pointerIds + ")";
    }

    /**
     * The id array starts with room for two pointers.
     */
    public PointerInputNode(BaseSink modifierNode) {
        this.modifierNode = modifierNode;
        pointerIds.ids = new long[2];
    }

}
