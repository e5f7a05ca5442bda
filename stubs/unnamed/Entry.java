package unnamed;

/** Stand-in for a keyed listener entry: its key and the sink it delivers to. */
public interface Entry {
    Object getKey();

    Sink getSink();
}
