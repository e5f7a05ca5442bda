package unnamed;

/** Stand-in for CameraX's DefaultSurfaceProcessor: its settings, and requests submitted to its thread. */
public abstract class Processor {
    public ProcessorSettings settings;

    public abstract void submit(ProcessRequest request, Runnable onRejected);
}
