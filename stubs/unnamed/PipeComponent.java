package unnamed;

/**
 * Stand-in for camera-pipe's root component (CameraPipeComponent), built from its config module and
 * object pool: it is the parent of the graphs it builds; its state is empty and its config snapshot
 * holds the module's config.
 */
public final class PipeComponent extends GraphComponent {
    public final BinaryMessenger2 module;
    public final ObjectPool pool;

    public PipeComponent(BinaryMessenger2 module, ObjectPool pool) {
        super(null, new LazyValue(StateSnapshot::new), new LazyValue(() -> new ConfigSnapshot(module.config)));
        this.module = module;
        this.pool = pool;
    }
}
