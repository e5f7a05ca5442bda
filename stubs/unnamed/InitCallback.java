package unnamed;

/**
 * Stand-in for EmojiCompat's MetadataRepoLoaderCallback under its renamed name: told when loading fails.
 * The same name also holds Guava's Ints.fromBytes (bytesToInt), which PcmConverter calls.
 */
public abstract class InitCallback {
    public abstract void onFailed(Throwable throwable);

    /** The int whose big-endian bytes are b1 to b4. */
    public static int bytesToInt(byte b1, byte b2, byte b3, byte b4) {
        return b1 << 24 | (b2 & 255) << 16 | (b3 & 255) << 8 | (b4 & 255);
    }

    /** Guava's CollectPreconditions.checkNonnegative: value when it is not negative, else IllegalArgumentException naming it. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
