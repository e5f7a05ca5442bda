package unnamed;

/** One video export under way: the transformer whose progress can be queried. */
public final class ExportTask {
    public Composition composition;
}
