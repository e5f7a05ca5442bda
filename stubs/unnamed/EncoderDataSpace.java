package unnamed;

import android.media.MediaFormat;

/** Stand-in for CameraX's VideoEncoderDataSpace: unspecified, and the fallback used on quirky devices. */
public final class EncoderDataSpace {
    public static final EncoderDataSpace UNSPECIFIED = new EncoderDataSpace(0, 0, 0);
    public static final EncoderDataSpace FALLBACK = new EncoderDataSpace(
            MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);
    public final int standard;
    public final int transfer;
    public final int range;

    /**
     * Instances compare by identity, unlike CameraX's AutoValue class, which compares by value.
     */
    public EncoderDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
