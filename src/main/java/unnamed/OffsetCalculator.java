/*
 * Single-method contract that computes a long offset from bounds, two longs and a direction.
 */
package unnamed;

public interface OffsetCalculator {
    long calculateOffset(
            up2 bounds, long first, tv2 direction, long second);
}
