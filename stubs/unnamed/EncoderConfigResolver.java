package unnamed;

/** Stand-in for CameraX's VideoConfigUtil.resolveVideoMimeInfo. */
public final class EncoderConfigResolver {
    private EncoderConfigResolver() {
    }

    /**
     * This always throws, whereas CameraX's method returns the resolved MIME information.
     */
    public static EncoderProfile resolve(Object encoderInfo, Listener listener, MediaSpecHolder mediaSpec) {
        throw new UnsupportedOperationException("CameraX's encoder selection is not part of this build");
    }
}
