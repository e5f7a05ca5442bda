package unnamed;

/** Stand-in for Compose runtime's remembered holder of a composition context reference (rememberCompositionContext). */
public final class ContextHolder {
    public final CompositionRef reference;

    public ContextHolder(CompositionRef reference) {
        this.reference = reference;
    }
}
