/*
 * Holds the arguments of one ArraySearch.render call and replays them each time it is invoked with
 * a composer and an integer argument, so the same call can be repeated later with the values
 * captured at construction.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class AdapterLambda extends LambdaBase implements ComposableContent {
    public final boolean enabled;
    public final ModifierChain modifier;
    public final EnterTransition transform;
    public final ExitTransition policy;
    public final String label;
    public final ContentSlot content;
    /**
     * Change flags from the caller; invoke sets the lowest bit and passes the result through
     * CoroutineUtils2.updateChangedFlags before rendering.
     */
    private final int flags;

    public AdapterLambda(boolean enabled, ModifierChain modifier, EnterTransition transform, ExitTransition policy, String label, ContentSlot content, int flags) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.transform = transform;
        this.policy = policy;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    /**
     * p0 must be a UiComposer and p1 a Number. The captured fields go to ArraySearch.render with the
     * change flags given to the constructor.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is cast and unboxed, but its value is discarded, so only the flags stored at
        // construction reach render.
        ActionState composer = (ActionState) p0;
        ((Number) p1).intValue();
        int i = CoroutineUtils2.updateChangedFlags(flags | 1);
        ArraySearch.render(enabled, modifier, transform, policy, label, content, composer, i);
        return UnitValue.INSTANCE;
    }
}
