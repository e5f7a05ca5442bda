package unnamed;

/** Stand-in for Compose UI's DrawScope as a layer draws into it: its draw context. */
public interface DrawingScope {
    DrawContextImpl getDrawContext();
}
