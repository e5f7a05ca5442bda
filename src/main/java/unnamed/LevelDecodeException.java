package unnamed;

/** An audio clip's levels could not be decoded; error says why. */
public final class LevelDecodeException extends Exception {
    public final DecodeError error;

    public LevelDecodeException(DecodeError error, Throwable cause) {
        super(error.name(), cause);
        this.error = error;
    }
}
