package unnamed;

/** Stand-in for CameraX's EncoderProfilesProxy: a set of encoder profiles; callers name only the type. */
public interface ProfileSet {
}
