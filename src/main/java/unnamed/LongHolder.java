/*
 * Mutable box for a nullable Long, giving code one shared slot that it can overwrite.
 */
package unnamed;

public final class LongHolder {
    public Long value;
}
