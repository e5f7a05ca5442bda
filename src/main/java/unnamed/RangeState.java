/*
 * Compose State holding an integer range around a position, snapped to blocks of sizeMask with
 * padding on each side. setPosition recomputes and publishes the range only when the position
 * actually changes.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class RangeState implements androidx.compose.runtime.State {
    public final MutableStateFlag valueState;
    public int position;
    public final byte sizeMask;
    public final short padding;

    public RangeState(int initialPosition, int blockSize, int paddingBlocks) {
        this.sizeMask = (byte)blockSize;
        this.padding = (short)paddingBlocks;
        int size = blockSize;
        // Integer division snaps toward zero. Example: position 23, block 10 and padding 5 give
        // aligned 20 and bounds 15 and 35. The lower bound is clamped at 0, and a block size of 0
        // throws ArithmeticException.
        int alignedPosition = (initialPosition / size) * size;
        IntRange initialRange = MathUtil.range(Math.max(alignedPosition - paddingBlocks, 0), alignedPosition + size + paddingBlocks);
        this.valueState = new MutableStateFlag(initialRange, Resource.J);
        this.position = initialPosition;
    }

    public final void setPosition(int newPosition) {
        int currentPosition = this.position;
        if (newPosition != currentPosition) {
            this.position = newPosition;
            // This uses the byte and short fields, while the constructor used the full ints. The
            // two agree only for block sizes and paddings that fit those types.
            int size = this.sizeMask;
            int alignedPosition = (newPosition / size) * size;
            IntRange newRange = MathUtil.range(Math.max(alignedPosition - this.padding, 0), alignedPosition + size + this.padding);
            this.valueState.setValue(newRange);
        }
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
