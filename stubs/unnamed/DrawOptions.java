package unnamed;

/** Stand-in for the Compose UI graphics layer that a layer implementation records into (mc2.c). */
public interface DrawOptions {
}
