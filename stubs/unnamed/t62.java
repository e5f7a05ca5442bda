package unnamed;

/**
 * Stand-in for Kotlin's Function (the common supertype of the function types) under its renamed
 * name: c62, e62, s62 and u62 are t62s.
 */
public interface t62 {
}
