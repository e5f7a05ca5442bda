/*
 * Base for two-dimensional luminance sources that subclasses fill through getRow and getMatrix.
 * Cropping and rotation are off by default. toString draws the image as text only for variant 0
 * and otherwise returns the class name.
 */
package unnamed;

public abstract class LuminanceSourceBase {
    public byte variant;
    public final int width;
    public final int height;

    // Bit 1 of defaults zeroes the width, bit 2 zeroes the height
    public LuminanceSourceBase(int width, int height, int defaults) {
        // Delegating to the byte constructor fixes variant at 1, so sources built this way print
        // their class name rather than the text image.
        this((byte) 1, (defaults & 1) != 0 ? 0 : width, (defaults & 2) != 0 ? 0 : height);
    }

    /**
     * Writes buffer 0 of imgData to the sink. The other arguments are not read here.
     */
    public void decodeInto(RenderContext imgData, InputBuffer indexed, OutputSink shorts, TimingInfo data, StreamMetadata matrix) {
        shorts.write(imgData.getBuffer(0));
    }

    /**
     * Returns null together with isCropSupported false, so callers must check support before
     * relying on a crop result.
     */
    public RenderResult crop(RenderContext context) {
        return null;
    }

    public boolean isCropSupported() {
        return false;
    }

    public LuminanceSourceBase rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        // Variant 0 renders one character per pixel with a newline after each row, which exactly
        // fills the preallocated (width + 1) * height capacity.
        switch (variant) {
            case 0: {
                byte[] row = new byte[this.width];
                StringBuilder result = new StringBuilder((this.width + 1) * this.height);
                for (int y = 0; y < this.height; y++) {
                    // getRow may return a different array than the one passed in, so the result is
                    // reassigned before reading.
                    row = this.getRow(y, row);
                    for (int x = 0; x < this.width; x++) {
                        // Masking with 0xFF turns the signed byte into 0-255. Below 64 gives '#',
                        // below 128 '+', below 192 '.', else a space. For example, byte -56
                        // becomes 200 and prints a space.
                        int luminance = row[x] & 0xFF;
                        char c;
                        if (luminance < 0x40) {
                            c = '#';
                        } else if (luminance < 0x80) {
                            c = '+';
                        } else if (luminance < 0xC0) {
                            c = '.';
                        } else {
                            c = ' ';
                        }
                        result.append(c);
                    }
                    result.append('\n');
                }
                return result.toString();
            }
            default: {
                // Other variants use the Kotlin class's simple name, which is null for anonymous
                // classes and then becomes an empty string.
                String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                return name == null ? "" : name;
            }
        }
    }

    public LuminanceSourceBase(byte variant, int width, int height) {
        this.variant = variant;
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getMatrix();

    public abstract byte[] getRow(int y, byte[] row);
}
