package unnamed;

/** Float tests the renamed animation code makes. */
public final class FloatChecks {
    private FloatChecks() {
    }

    /** Whether value is exactly zero (either sign). */
    public static boolean isZero(float value) {
        return value == 0.0f;
    }
}
