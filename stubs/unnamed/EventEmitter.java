package unnamed;

/** Stand-in for Compose's MutableInteractionSource as the focusable node uses it: the source that interactions are emitted to. */
public interface EventEmitter {
}
