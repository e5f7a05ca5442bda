/*
 * Extends ItemProvider with one method that builds a media3 SeekPoints from an int index and a
 * long value.
 */
package unnamed;

public interface FrameFactory extends ItemProvider {
	androidx.media3.extractor.SeekMap.SeekPoints create(int index, long value);
}
