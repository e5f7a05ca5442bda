package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restart block of VisibilityHelper.drawStyledText: composes it again with the caller's arguments and flags, forced
 * (bit 0). kind tags the exit that recorded it (0 no text layer, 1 no input, 2 no typeface, 3 normal); each restarts the same way.
 */
public final class StyledTextRestarter implements Function2<Object, Object, Object> {
    public final ModifierProvider scope;
    public final VideoTextEditTransaction session;
    public final float fontSize;
    public final ValueCallback onChange;
    public final int changed;
    public final byte kind;

    public StyledTextRestarter(ModifierProvider scope, VideoTextEditTransaction session, float fontSize, ValueCallback onChange, int changed, byte kind) {
        this.scope = scope;
        this.session = session;
        this.fontSize = fontSize;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VisibilityHelper.drawStyledText(scope, session, fontSize, onChange, (Composer) composer, CoroutineUtils2.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
