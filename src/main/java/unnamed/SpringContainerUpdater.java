package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable that takes one target and its change flags: kind picks which
 * composable runs again (3: SpringAnimations' childless box, 15: a ComposeHostView's Content).
 */
public final class SpringContainerUpdater implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public SpringContainerUpdater(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 3:
                SpringAnimations.drawSpringContainer((ModifierChain) target, (ActionState) composer, CoroutineUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((ComposeHostView) target).Content(CoroutineUtils2.updateChangedFlags(changed | 1), (ActionState) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restart block for kind " + kind);
        }
    }
}
