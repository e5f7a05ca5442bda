package unnamed;

/** Stand-in for a library progress/result publisher. */
public interface ProgressHolder {
    void publish(Object value);
}
