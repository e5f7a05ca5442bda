/*
 * Layout coordinator for a node's own content. It measures and lays out the node through its
 * measure policy, answers intrinsic size queries through the intrinsics holder, hit-tests the
 * node's children, and resolves alignment lines. A lookahead coordinator exists when the node has
 * a lookahead root, or once ensureLookaheadDelegate creates one, and alignment queries go to it
 * whenever it exists. measure resets each child's usage state before the policy runs, and layout
 * notifies the measure pass after placing unless placement is skipped.
 */
package unnamed;

public final class MeasuringLayoutNode extends NodeCoordinator {
    /**
     * Created once in the static block with the highlight color, stroke width 1 and style 1, and
     * shared by all instances.
     */
    public static final PaintStyle defaultStyle;
    /**
     * Tail of the modifier chain. Its coordinator points back to this instance.
     */
    public final TailNode lookaheadDelegate;
    public LookaheadCoordinator intrinsicsPolicy;

    static {
        PaintStyle paintStyle = PaintFactory.create();
        int i = TextUnit.UNSPECIFIED;
        paintStyle.setColor(TextUnit.HIGHLIGHT);
        paintStyle.setStrokeWidth(1.0f);
        paintStyle.setStyle(1);
        defaultStyle = paintStyle;
    }

    public MeasuringLayoutNode(ComposeNodeState node) {
        super(node);
        TailNode tailNode = new TailNode();
        tailNode.flags = 0;
        this.lookaheadDelegate = tailNode;
        this.lookaheadDelegate.coordinator = this;
        // Without a lookahead root this starts as null, and ensureLookaheadDelegate can create the
        // coordinator later.
        this.intrinsicsPolicy = node.lookaheadRoot != null ? new LookaheadCoordinator(this) : null;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        // Asks the intrinsics holder's measure policy, passing that node's outer coordinator, its
        // child measurables and the given size. The other three intrinsic methods work the same
        // way.
        FormatHolder formatHolder = layoutNode.getIntrinsicsHolder();
        LayoutPosition layoutPosition = formatHolder.getMeasurePolicy();
        ComposeNodeState composeNodeState = (ComposeNodeState) formatHolder.node;
        return layoutPosition.minIntrinsicWidth((NodeCoordinator) composeNodeState.nodeChain.outerCoordinator, composeNodeState.childMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        FormatHolder formatHolder = layoutNode.getIntrinsicsHolder();
        LayoutPosition layoutPosition = formatHolder.getMeasurePolicy();
        ComposeNodeState composeNodeState = (ComposeNodeState) formatHolder.node;
        return layoutPosition.maxIntrinsicWidth((NodeCoordinator) composeNodeState.nodeChain.outerCoordinator, composeNodeState.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        FormatHolder formatHolder = layoutNode.getIntrinsicsHolder();
        LayoutPosition layoutPosition = formatHolder.getMeasurePolicy();
        ComposeNodeState composeNodeState = (ComposeNodeState) formatHolder.node;
        return layoutPosition.minIntrinsicHeight((NodeCoordinator) composeNodeState.nodeChain.outerCoordinator, composeNodeState.childMeasurables(), i);
    }

    @Override
    public final MeasuredNode measure(long j) {
        // Constraints are applied before the measure policy runs.
        applyConstraints(j);
        ComposeNodeState composeNodeState = this.layoutNode;
        MutableVector children = composeNodeState.children();
        Object[] objArr = children.content;
        int i = children.size;
        // Every child's usage state is reset to NotUsed before the policy measures.
        for (int i2 = 0; i2 < i; i2++) {
            ((ComposeNodeState) objArr[i2]).layoutDelegate.measurePassDelegate.usageState = UsageKind.NotUsed;
        }
        setMeasureResult(composeNodeState.measurePolicy.measure(this, composeNodeState.childMeasurables(), j));
        onMeasured();
        return this;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.intrinsicsPolicy == null) {
            this.intrinsicsPolicy = new LookaheadCoordinator(this);
        }
    }

    @Override
    public final LookaheadNode getLookaheadDelegate() {
        return this.intrinsicsPolicy;
    }

    @Override
    public final BaseSink getTail() {
        return this.lookaheadDelegate;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        FormatHolder formatHolder = layoutNode.getIntrinsicsHolder();
        LayoutPosition layoutPosition = formatHolder.getMeasurePolicy();
        ComposeNodeState composeNodeState = (ComposeNodeState) formatHolder.node;
        return layoutPosition.maxIntrinsicHeight((NodeCoordinator) composeNodeState.nodeChain.outerCoordinator, composeNodeState.childMeasurables(), i);
    }

    @Override
    public final void hitTestChild(HitTestSource hitTestSource, long j, HitResults hitResults, int i, boolean z) {
        ComposeNodeState composeNodeState = this.layoutNode;
        boolean shouldHit = hitTestSource.shouldHitTest(composeNodeState);
        boolean inBounds = false;
        if (shouldHit) {
            // The node counts as hit when the point lies inside its layer bounds. For type 1, a
            // point in the touch target outside the bounds is also accepted, and z is then forced
            // to false for the children.
            if (!withinLayerBounds(j)) {
                // finite distance inside the minimum touch target still counts, but only as a near hit
                if (i == 1 && (Float.floatToRawIntBits(distanceInTouchTarget(j, touchTargetSize())) & 0x7fffffff) < 2139095040) {
                    z = false;
                    inBounds = true;
                }
            } else {
                inBounds = true;
            }
        }
        if (inBounds) {
            // The depth is saved and restored so that searching children leaves the result depth
            // unchanged.
            int depth = hitResults.depth;
            MutableVector sortedChildren = composeNodeState.zSortedChildren();
            Object[] objArr = sortedChildren.content;
            // Walks the z-sorted children from last to first and tests only placed ones.
            for (int i2 = sortedChildren.size - 1; i2 >= 0; i2--) {
                ComposeNodeState child = (ComposeNodeState) objArr[i2];
                if (child.isPlaced()) {
                    hitTestSource.hitTest(child, j, hitResults, i, z);
                    long distance = hitResults.lastHitDistance();
                    // The search stops at a child whose last hit has a negative distance, lies in
                    // its layer and is not only in the expanded bounds, unless the source asks to
                    // keep searching.
                    if (HitDistance.distance(distance) < 0.0f && HitDistance.isInLayer(distance) && !HitDistance.isInExpandedBounds(distance) && !hitTestSource.keepsSearching(hitResults, child)) {
                        break;
                    }
                }
            }
            hitResults.depth = depth;
        }
    }

    @Override
    public final void layout(long j, float f, ActionHandler callback) {
        placeSelf(j, f, callback);
        boolean z = this.skipPlacement;
        // placeSelf has already run. Skipping only suppresses the measure pass's onPlaced notice.
        if (z) {
            return;
        }
        this.layoutNode.layoutDelegate.measurePassDelegate.onPlaced();
    }

    @Override
    public final int alignmentPosition(AlignmentMark alignmentMark) {
        LookaheadCoordinator lookaheadCoordinator = this.intrinsicsPolicy;
        if (lookaheadCoordinator != null) {
            return lookaheadCoordinator.alignmentPosition(alignmentMark);
        }
        MeasurePass pass = this.layoutNode.layoutDelegate.measurePassDelegate;
        AlignmentLines alignments = pass.alignments;
        // Unless an alignment query is already running, records whether the lines were read during
        // measure or during layout. A measure-phase read of dirty lines marks layout as pending,
        // including for alignment.
        if (!pass.queryingAlignment) {
            if (pass.owner.state == LayoutPhase.Measuring) {
                alignments.usedDuringMeasure = true;
                if (alignments.dirty) {
                    pass.layoutPending = true;
                    pass.layoutPendingForAlignment = true;
                }
            } else {
                alignments.usedDuringLayout = true;
            }
        }
        CoordinatorState inner = pass.innerCoordinator();
        boolean z = inner.placingForAlignment;
        // The flag is true only around layoutChildren and is restored afterwards, so nested calls
        // keep the outer value.
        inner.placingForAlignment = true;
        pass.layoutChildren();
        inner.placingForAlignment = z;
        Integer i = (Integer) alignments.values.get(alignmentMark);
        // Integer.MIN_VALUE is returned when the line has no value.
        return i != null ? i.intValue() : Integer.MIN_VALUE;
    }
}
