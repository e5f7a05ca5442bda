package unnamed;

/** Stand-in for Compose runtime's mutableStateOf under the name the music panel uses. */
public final class States {
    private States() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }
}
