package unnamed;

/**
 * A class that merges several small ones; kind picks which (8 is EqualizerBandType's factory, 4 the
 * request manager's lifecycle factory). Only what the callers in the build use is written.
 */
public final class EditPlanner {
    public final byte kind;

    public EditPlanner(byte kind) {
        this.kind = kind;
    }
}
