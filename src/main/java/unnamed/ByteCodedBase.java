package unnamed;

/** An exception carrying a message and a byte code (the base of ByteCodedException). */
public class ByteCodedBase extends RuntimeException {
    public final byte code;

    public ByteCodedBase(String message, byte code) {
        super(message);
        this.code = code;
    }
}
