package unnamed;

/** Stand-in for a precondition helper: checkState throws with the message when the condition is false. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** As Coroutines.beginHeader: opens a SafeParcelable block with the id and gives its data position. */
    public static int beginHeader(android.os.Parcel parcel, int id) {
        return Coroutines.beginHeader(parcel, id);
    }

    /** As Coroutines.finishHeader: closes the block opened at start. */
    public static void finishHeader(android.os.Parcel parcel, int start) {
        Coroutines.finishHeader(parcel, start);
    }

    /** Writes the string as SafeParcelable field id (nothing for a null string). */
    public static void writeString(android.os.Parcel parcel, int id, String value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, false);
    }
}
