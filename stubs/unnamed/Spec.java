package unnamed;

/** Stand-in for Compose UI's ContentScale as LayoutAction passes it on (only carried here). */
public interface Spec {
}
