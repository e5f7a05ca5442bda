package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart block of Material3's BottomSheetDefaults.DragHandle: recomposes it with the arguments of its last run. */
public final class DragHandleRestarter implements Function2<Object, Object, Object> {
    public final BottomSheetDefaults owner;
    public final ModifierChain modifier;
    public final float width;
    public final float height;
    public final VideoFrameProvider shape;
    public final long color;
    public final int changed;

    public DragHandleRestarter(BottomSheetDefaults owner, ModifierChain modifier, float width, float height, VideoFrameProvider shape, long color, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.DragHandle(modifier, width, height, shape, color, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
