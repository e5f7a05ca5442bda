package unnamed;

/** Stand-in for Compose foundation's MutableInteractionSource: where a component's interactions are reported. */
public class InteractionHandle {
}
