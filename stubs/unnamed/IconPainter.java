package unnamed;

/** Stand-in for Compose UI's Painter, handed on to the painter modifier. */
public interface IconPainter {
}
