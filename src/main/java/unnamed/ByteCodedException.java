/*
 * Exception carrying a message and a one-byte code, both handed to ByteCodedBase.
 */
package unnamed;

public final class ByteCodedException extends ByteCodedBase {
    public ByteCodedException(String message, byte code) {
        super(message, code);
    }

}
