package unnamed;

/** Stand-in for Kotlin's Ref.BooleanRef under its renamed name: a boolean that a lambda can change, in a. */
public final class mk4 {
    public boolean a;
}
