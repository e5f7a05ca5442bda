package unnamed;

/** Stand-in for a library consumer of an output's latest value. */
public interface OutputConsumer {
    void accept(Object value);
}
