package unnamed;

/** Stand-in for Compose foundation's BorderStroke: the border a surface draws. */
public final class SurfaceBorder {}
