package unnamed;

/** Geometry of the frame crop: crop boxes are fractions of the frame, 0 to 1 on both axes. */
public final class CropMath {
    private CropMath() {
    }

    /** The clip's rotation in clockwise quarter turns, 0 to 3. */
    public static int quarterTurns(VideoClipTransform transform) {
        return Math.floorMod(Math.round(transform.rotationDegrees / 90.0F), 4);
    }

    /** The box turned with the frame by turns clockwise quarter turns: a point (x, y) goes to (1 - y, x). */
    public static VideoCropBox rotate(VideoCropBox box, int turns) {
        VideoCropBox result = box;
        for (int i = 0; i < Math.floorMod(turns, 4); i++) {
            result = new VideoCropBox(1.0F - result.bottom, result.left, 1.0F - result.top, result.right);
        }
        return result;
    }

    /** The largest box centred in the frame whose width / height, in frame fractions, is ratio. */
    public static VideoCropBox centeredRect(float ratio) {
        float width = ratio >= 1.0F ? 1.0F : ratio;
        float height = ratio >= 1.0F ? 1.0F / ratio : 1.0F;
        float left = (1.0F - width) / 2.0F;
        float top = (1.0F - height) / 2.0F;
        return new VideoCropBox(left, top, left + width, top + height);
    }

    /**
     * The width / height of the clip's frame as shown: with ignoreRotation false, a clip turned an
     * odd number of quarter turns shows its frame on its side (height / width).
     */
    public static float sourceAspectRatio(ClipItem clip, boolean ignoreRotation) {
        boolean sideways = !ignoreRotation && quarterTurns(clip.transform) % 2 == 1;
        return sideways ? (float) clip.height / clip.width : (float) clip.width / clip.height;
    }
}
