package unnamed;

/** Stand-in for the value a deferred handler call passes on (ActionDispatcher2 kind 11 hands it to the handler it is given). */
public final class HandlerArgument {
    public final Object value;

    public HandlerArgument(Object value) {
        this.value = value;
    }
}
