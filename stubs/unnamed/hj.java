package unnamed;

/** Stand-in for CameraX pipe's PruningProcessingQueue (hj) under its renamed name: c is the processor each item is handed to. */
public final class hj {
    public final Object c;

    public hj(Object c) {
        this.c = c;
    }
}
