package unnamed;

/** Stand-in for the renamed camera description that a size resolver may pick a size for (no member is read). */
public class CameraDescriptor {
}
