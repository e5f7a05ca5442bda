package unnamed;

/** Stand-in for CameraX's video encoder frame setting (the dynamic range) passed to config suppliers. */
public class FrameSetting {
}
