package unnamed;

/** Stand-in for a renamed plain function of one value, as CameraX's transform step takes it. */
public interface ValueFunction {
    Object transform(Object input);
}
