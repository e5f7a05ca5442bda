package unnamed;

/** Why a recording or an export failed, as the editor reports it. */
public enum ErrorType {
    UNKNOWN,
    NO_SPACE,
    PERMISSION,
    SOURCE_MISSING,
    SOURCE_INVALID,
    SOURCE_CHANGED,
    OUTPUT_WRITE,
    /** The output was written but isn't what the export asked for. */
    OUTPUT_INVALID,
    ENCODER,
    /** The saved project can't be read (the editor's project loading). */
    PROJECT_INVALID,
    /** The project is empty or longer than two hours. */
    DURATION_LIMIT,
    /** Another export holds the export lock. */
    BUSY
}
