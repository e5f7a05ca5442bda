package unnamed;

/** Stand-in for Compose UI's ContentScale, handed on to the painter modifier. */
public interface ScalingMode {
}
