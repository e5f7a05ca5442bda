package unnamed;

/** Stand-in for Kotlin's Ref.BooleanRef under its renamed name: a captured boolean. */
public final class BooleanHolder {
    public boolean value;
}
