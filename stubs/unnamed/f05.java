package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyKey: a named semantics property. */
public final class f05 {
    public final String name;

    public f05(String name) {
        this.name = name;
    }
}
