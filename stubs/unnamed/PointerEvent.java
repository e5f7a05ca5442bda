package unnamed;

/**
 * Stand-in for Compose UI's LayoutCoordinates under the name the renamed code gives it: where a
 * laid-out node sits, which positions are mapped through.
 */
public interface PointerEvent {
}
