package unnamed;

/** The settings an AbstractLayout is laid out under; callers name only the type. */
public interface LayoutSpec {
}
