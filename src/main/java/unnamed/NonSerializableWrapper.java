package unnamed;

/** The wrapper EditActions.wrapForSerialization gives a value that isn't Serializable (SerializableWrapper is the other kind). */
public final class NonSerializableWrapper extends nh4 {
    public final nh4 delegate;

    public NonSerializableWrapper(nh4 delegate) {
        this.delegate = delegate;
    }
}
