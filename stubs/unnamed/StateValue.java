package unnamed;

/** Stand-in for Compose runtime's State under its renamed name: a value that can be read. */
public interface StateValue {
    Object getValue();
}
