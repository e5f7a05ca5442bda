package unnamed;

/** Stand-in for Compose UI's SemanticsNode: k() gives its own (unmerged) semantics configuration. */
public class xz4 {
    public final qz4 config = new qz4();

    public qz4 k() {
        return config;
    }
}
