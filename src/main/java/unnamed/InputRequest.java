/*
 * Pairs an image reference with its frame info as one input request.
 */
package unnamed;

public final class InputRequest {
    public final ImageRef image;
    public final FrameInfo frameInfo;

    public InputRequest(ImageRef imageRef, FrameInfo frameInfo) {
        this.image = imageRef;
        this.frameInfo = frameInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InputRequest)) {
                return false;
            }
            // The image is compared by reference and frameInfo by equals, so two requests over
            // equal but distinct images are unequal. frameInfo must be non-null here.
            if (image != ((InputRequest) other).image || !frameInfo.equals(((InputRequest) other).frameInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the image hash plus the frameInfo hash.
        return (image.hashCode() * 31) + frameInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "InputRequest(image=" + image + ", frameInfo=" + frameInfo + ")";
    }
}
