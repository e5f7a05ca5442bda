package unnamed;

/** Stand-in for Compose foundation's CornerBasedShape as a type (CornerShapes.Rounded, a RoundedCornerShape, is one). */
public interface CornerShape extends ClickHandler {
}
