package unnamed;

/** Stand-in for Media3's DRM event dispatcher that a session is acquired with (renamed copy). */
public class DrmSessionParams {
}
