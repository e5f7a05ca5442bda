package unnamed;

/** Stand-in for the Compose setter that a property lambda calls on its receiver. */
public final class PropertyWriter {
    private PropertyWriter() {
    }

    public static void apply(PropertyReceiver receiver, Object value) {
        receiver.value = value;
    }
}
