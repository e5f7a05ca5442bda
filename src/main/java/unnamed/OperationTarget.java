package unnamed;

/** Receives the int of an IntOperation. */
public interface OperationTarget {
    void apply(int value);
}
