package unnamed;

/** Stand-in for the Glide executor builder that owns a GlideThreadFactory; callers name only the type. */
public interface ThreadFactoryOwner {
}
