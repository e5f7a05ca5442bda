package unnamed;

/** Wraps a source given at construction (ViewSourceWrapper extends it). */
public abstract class SourceWrapper {
    public final Object source;

    protected SourceWrapper(Object source) {
        this.source = source;
    }
}
