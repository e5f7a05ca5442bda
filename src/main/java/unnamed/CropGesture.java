package unnamed;

/** A gesture of the video editor's frame crop: start, cancel, apply, pick an aspect, reset, move, resize a corner or scale. */
public interface CropGesture {
}
