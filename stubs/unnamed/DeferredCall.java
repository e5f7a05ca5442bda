package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a renamed lazy initializer that merges several under a kind. Kind 18: the sizes a
 * VideoQualityResolver's camera supports for its private (PRIVATE, 34) output format.
 */
public final class DeferredCall implements Function0 {
    public final Object owner;
    public final byte kind;

    public DeferredCall(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((VideoQualityResolver) owner).source.getOptions(android.graphics.ImageFormat.PRIVATE);
    }
}
