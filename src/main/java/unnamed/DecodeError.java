package unnamed;

/** Why an audio clip's levels could not be decoded. */
public enum DecodeError {
    SOURCE_INVALID
}
