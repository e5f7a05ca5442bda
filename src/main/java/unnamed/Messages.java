package unnamed;

/** Small shared helpers that the value classes call from hashCode and toString. */
public final class Messages {
    private Messages() {
    }

    /** (hash + value) * multiplier: an int field's hash step, value first. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The code string that the Dart side gets for a location error (its ordinal plus one). */
    public static String codeOf(int errorCode) {
        switch (errorCode) {
            case 1:
                return "ACTIVITY_MISSING";
            case 2:
                return "ERROR_WHILE_ACQUIRING_POSITION";
            case 3:
                return "LOCATION_SERVICES_DISABLED";
            case 4:
                return "PERMISSION_DEFINITIONS_NOT_FOUND";
            case 5:
                return "PERMISSION_DENIED";
            case 6:
                return "PERMISSION_REQUEST_IN_PROGRESS";
            default:
                throw new IllegalArgumentException("Unknown location error " + errorCode);
        }
    }

    /** The readable message for a location error, by the same numbering as codeOf. */
    public static String descriptionOf(int errorCode) {
        switch (errorCode) {
            case 1:
                return "Activity is missing. This might happen when running a certain function from the background that requires a UI element (e.g. requesting permissions or enabling the location services).";
            case 2:
                return "An unexpected error occurred while trying to acquire the device's position.";
            case 3:
                return "Location services are disabled. To receive location updates the location services should be enabled.";
            case 4:
                return "No location permissions are defined in the manifest. Make sure at least ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION are defined in the manifest.";
            case 5:
                return "User denied permissions to access the device's location.";
            case 6:
                return "A request for location permissions is already running, please wait for it to complete before doing another request.";
            default:
                throw new IllegalArgumentException("Unknown location error " + errorCode);
        }
    }

    /** The five parts joined in order. */
    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    /** (hash + value) * multiplier: an int field's hash step, value first. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier: an int field's hash step, value first. */
    public static int f(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier: an int field's hash step, value first. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The five parts joined in order. */
    public static String join(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    /** The name of an encoder state held as its ordinal plus one (CameraX's EncoderImpl.InternalState). */
    public static String stateName(int state) {
        String[] names = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START", "PENDING_START_PAUSED",
                "PENDING_RELEASE", "ERROR", "RELEASED"};
        return state >= 1 && state <= names.length ? names[state - 1] : "null";
    }

    /** Whether QR-code data mask id (1..8, from ComposeInsertor.E) flips the module at row i, column j. */
    public static boolean a(int mask, int i, int j) {
        switch (mask) {
            case 1:
                return ((i + j) & 1) == 0;
            case 2:
                return (i & 1) == 0;
            case 3:
                return j % 3 == 0;
            case 4:
                return (i + j) % 3 == 0;
            case 5:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case 6:
                return (i * j) % 6 == 0;
            case 7:
                return (i * j) % 6 < 3;
            default:
                return ((i + j + (i * j) % 3) & 1) == 0;
        }
    }

    /** Sets the composite key hash on the node being composed through setter (Updater.set). */
    public static void applyCompositionHash(int hash, Composer composer, NodeUpdater setter, Composer updater) {
        AudioUtilsKt.updateSlot(setter, updater, Integer.valueOf(hash));
    }

    /** prefix followed by value, built in builder. */
    public static String buildMessage(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
