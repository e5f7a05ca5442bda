package unnamed;

/** Receives a new value of a state (the editor's state setter). */
public interface StateSink {
    void accept(Object value);
}
