/*
 * Hosts a composition whose body is the two-argument composable function held in a mutable state.
 * setContent stores a new function and turns on composition at window attach. Content calls the
 * stored function, or skips the group when the composer reports nothing changed, and registers a
 * restart block.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends BaseComposeView {
    public boolean shouldCreateComposition;
    public final MutableStateFlag content;

    public ComposeHostView(Context context) {
        super(context);
        this.content = ComposeUtils.createMutableState(ContentDefaults.INITIAL);
    }

    @Override
    public final void Content(int $changed, ActionState composer) {
        composer.startGroup(576708319);
        // Bit value 4 marks this view as changed since the last composition and 2 as unchanged;
        // the caller's $changed bits are merged in.
        int $dirty = (composer.changed(this) ? 4 : 2) | $changed;
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ((Function2) content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope recomposes by calling Content again with $changed, forced.
            endRestartGroup.block = new SpringContainerUpdater(this, $changed, (byte) 15);
        }
    }

    /** ComposeView.setContent: the composition is made from content once the view is attached. */
    public final void setContent(Function2 content) {
        // Set together with the content so the attach check starts reporting true.
        shouldCreateComposition = true;
        this.content.setValue(content);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }
}
