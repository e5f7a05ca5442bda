package unnamed;

/** Stand-in for Compose UI's ColorProducer: gives a colour packed as Compose packs it. */
public interface ColorSupplier {
    long getColor();
}
