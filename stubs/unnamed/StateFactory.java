package unnamed;

/** Stand-in for Compose runtime's mutableStateOf under the name the editor's composables call (Java side; StateFactory.kt compiles to StateFactoryKt). */
public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value): a state holding value. */
    public static MutableStateValue mutableStateOf(Object value) {
        return new MutableStateValue(value);
    }
}
