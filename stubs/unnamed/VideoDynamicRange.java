package unnamed;

/** Stand-in for CameraX's DynamicRange (renamed VideoDynamicRange): an encoding and a bit depth; SDR is 8-bit standard range. */
public final class VideoDynamicRange {
    public static final int ENCODING_SDR = 1;
    public static final int BIT_DEPTH_8_BIT = 8;
    public static final VideoDynamicRange SDR = new VideoDynamicRange(ENCODING_SDR, BIT_DEPTH_8_BIT);

    public final int encoding;
    public final int bitDepth;

    public VideoDynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VideoDynamicRange)) {
            return false;
        }
        VideoDynamicRange that = (VideoDynamicRange) other;
        return encoding == that.encoding && bitDepth == that.bitDepth;
    }

    @Override
    public int hashCode() {
        return encoding * 31 + bitDepth;
    }

    @Override
    public String toString() {
        // The encoding is printed as a number, where CameraX's DynamicRange prints a label such as
        // SDR.
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
