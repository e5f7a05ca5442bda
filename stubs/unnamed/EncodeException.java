package unnamed;

/**
 * Stand-in for protobuf's Utf8.UnpairedSurrogateException: a string can't be encoded as UTF-8 because
 * of an unpaired surrogate at index of a string of length chars.
 */
public final class EncodeException extends IllegalArgumentException {
    public EncodeException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
