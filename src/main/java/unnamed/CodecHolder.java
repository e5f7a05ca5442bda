/*
 * Holds a single shared CodecSpec, built once in the static initializer from CodecOptions.
 */
package unnamed;

public abstract class CodecHolder {
    public static final CodecSpec codec;
    static {
        CodecOptions options = new CodecOptions((byte) 23);
        codec = new CodecSpec(options, (byte) 1);
    }
}
