package unnamed;

/** Stand-in for CameraX's VideoProfileProxy. */
public class ProfileEntry {
}
