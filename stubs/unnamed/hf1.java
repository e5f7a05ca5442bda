package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for Compose foundation's DragGestureNode under its renamed name: a drag node's settings
 * (canDrag, enabled, interaction source, orientation q), whether it is attached (n) and its coroutine
 * scope (D0); subclasses run the drag (T0) and hear of its start (Y0) and stop (Z0).
 */
public abstract class hf1 extends ModifierNode {
    public e62 canDrag;
    public boolean enabledState;
    public MutableInteractionSource interactionSource;
    public Orientation q;
    public boolean n;
    private CoroutineScope scope;

    public hf1(e62 canDrag, boolean enabled, MutableInteractionSource interactionSource, Orientation orientation) {
        this.canDrag = canDrag;
        this.enabledState = enabled;
        this.interactionSource = interactionSource;
        this.q = orientation;
    }

    /** The node's coroutine scope, made on first use. */
    public final CoroutineScope D0() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    @Override
    public void onAttach() {
        n = true;
    }

    @Override
    public void onDetach() {
        n = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** Takes new settings; reset (or a changed setting) drops the node's scope so a running drag ends. */
    public final void update(e62 canDrag, boolean enabled, MutableInteractionSource interactionSource, Orientation orientation, boolean reset) {
        boolean changed = reset || this.enabledState != enabled || this.interactionSource != interactionSource || this.q != orientation;
        this.canDrag = canDrag;
        this.enabledState = enabled;
        this.interactionSource = interactionSource;
        this.q = orientation;
        if (changed && scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    public abstract Object T0(rc block, Continuation continuation);

    public abstract void Y0(long startPosition);

    public abstract void Z0(pe1 event);

    public abstract boolean h1();
}
