/*
 * Deferred action whose type byte picks one of three results for a LazyLayoutOwner and
 * LayoutPresenter. Types 0 and 1 run a builder through owner.tracer under a named slot, capture
 * its output in a ValueRef, and throw if nothing was captured. Type 1's builder is a type-2
 * instance of this same class, so its result is the anchor position computed in the default
 * branch.
 */
package unnamed;

public final class LazyLayoutAction implements Action {
    public final byte type;
    public final LazyLayoutOwner owner;
    public final LayoutPresenter presenter;

    public LazyLayoutAction(LazyLayoutOwner owner, LayoutPresenter presenter, byte type) {
        this.type = type;
        this.owner = owner;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Object none = null;
        LayoutPresenter presenter = this.presenter;
        LazyLayoutOwner owner = this.owner;
        switch (type) {
            case 0:
                SlotKey dataKey = owner.dataSlot;
                DataBuilderTask builder = new DataBuilderTask(presenter, (byte) 3);
                ValueRef ref = new ValueRef();
                owner.tracer.trace("dataBuilder", dataKey, new ResultCapture(ref, builder, (byte) 3));
                Object dataValue = ref.value;
                // A null capture means the traced builder left no value; throw null ends the
                // branch should throwUninitialized return.
                if (dataValue != null) {
                    return (LayoutData) dataValue;
                }
                Preconditions2.throwUninitialized("result");
                throw null;
            case 1:
                SlotKey positionerKey = owner.positionerSlot;
                LazyLayoutAction positioner = new LazyLayoutAction(owner, presenter, (byte) 2);
                ValueRef ref2 = new ValueRef();
                owner.tracer.trace("positioner", positionerKey, new ResultCapture(ref2, positioner, (byte) 3));
                Object posValue = ref2.value;
                if (posValue != null) {
                    return (AnchorPosition) posValue;
                }
                Preconditions2.throwUninitialized("result");
                throw null;
            default:
                Object event;
                Object optionalEvent = event = owner.anchorSource.call();
                // A detached anchor is treated as absent and yields AnchorPosition.UNSPECIFIED.
                AnchorNode anchor = (AnchorNode) (((AnchorNode) event).isAttached() ? optionalEvent : none);
                // A present anchor opens a stream through the presenter and is positioned at
                // anchor.readPosition(0L).
                return anchor == null ? AnchorPosition.UNSPECIFIED : presenter.openStream(anchor).positionAt(anchor.readPosition(0L));
        }
    }
}
