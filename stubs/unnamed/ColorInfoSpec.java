package unnamed;

/** Stand-in for Media3's ColorInfo of a frame processor's output (kept as is). */
public final class ColorInfoSpec {
}
