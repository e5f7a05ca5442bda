package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose foundation's focusable node: active while attached; listener hears focus
 * changes; container is the pinnable container of its position and focusJob the one it pinned
 * while focused; node is its focused-bounds node; interactions go to holder, handle being the
 * focus interaction last emitted.
 */
public abstract class StateHost implements LayoutModifierNode {
    public boolean active;
    public ToggleListener listener;
    public Cancellable container;
    public Cancellable focusJob;
    public StateNode node;
    public EventEmitter holder;
    public Subscription handle;

    /** The scope of the node's coroutines. */
    public abstract CoroutineScope coroutineScope();

    /** Brings the node into view once it is focused. */
    public abstract void bringIntoView();

    /** Tells the focused-bounds observers where the node is. */
    public abstract void refresh();

    /** Emits interaction to the interaction source. */
    public abstract void attach(EventEmitter source, Object interaction);
}
