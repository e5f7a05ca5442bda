package unnamed;

/**
 * Stand-in for camera-pipe's config module (kind 14; the renamed copy names it BinaryMessenger,
 * which here is Flutter's messenger): the CameraPipe config that the pipe's component is built from.
 */
public final class BinaryMessenger2 {
    public final Object config;
    public final byte kind;

    public BinaryMessenger2(Object config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
