package unnamed;

/** Stand-in for a renamed media-library check: whether a MediaStore query failed because its storage volume is gone. */
public final class VolumeErrors {
    private VolumeErrors() {
    }

    /** MediaProvider reports a missing volume as IllegalArgumentException "Volume <name> not found". */
    public static boolean isMissingVolume(IllegalArgumentException e) {
        String message = e.getMessage();
        return message != null && message.startsWith("Volume ") && message.endsWith(" not found");
    }
}
