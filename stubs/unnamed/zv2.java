package unnamed;

/** Stand-in for Compose UI's LayoutModifier under its renamed name: measures the wrapped content (c) within the constraints. */
public interface zv2 {
    m93 c(n93 scope, g93 measurable, long constraints);
}
