package unnamed;

/** Stand-in for Kotlin's Ref.FloatRef under its renamed name: a float that a lambda reads and writes. */
public final class FloatHolder {
    public float value;
}
