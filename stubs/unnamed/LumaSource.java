package unnamed;

import com.google.zxing.LuminanceSource;

/**
 * Stand-in for the renamed copy of ZXing's LuminanceSource that CroppedLuminanceSource extends: the
 * real class, with its size also readable as fields and the kind byte the renamed copy takes.
 */
public abstract class LumaSource extends LuminanceSource {
    public final byte kind;
    public final int width;
    public final int height;

    protected LumaSource(byte kind, int width, int height) {
        super(width, height);
        this.kind = kind;
        this.width = width;
        this.height = height;
    }
}
