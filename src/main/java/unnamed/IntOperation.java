package unnamed;

/** An operation carrying an int that it applies to an OperationTarget. */
public interface IntOperation {
    void applyTo(OperationTarget target);
}
