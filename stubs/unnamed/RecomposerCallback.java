package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;

/** Stand-in for the recomposer's merged lambdas; kind 21 is the apply observer that records changed values. */
public final class RecomposerCallback implements Function2<Object, Object, Object> {
    public final RecomposerCore recomposer;
    public final byte kind;

    public RecomposerCallback(RecomposerCore recomposer, byte kind) {
        this.recomposer = recomposer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        recomposer.recordApplied((Set<?>) changed);
        return UnitValue.INSTANCE;
    }
}
