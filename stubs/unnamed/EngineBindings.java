package unnamed;

/** Stand-in for the Flutter engine's Java side: the running engine, as plugins see it. */
public final class EngineBindings {
    public final BinaryMessenger binaryMessenger;

    public EngineBindings(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }
}
