package unnamed;

public interface FrameFactory extends ItemProvider {
	/**
	 * Builds the frame item for the given index and long value.
	 */
	FrameItem create(int index, long value);
}
