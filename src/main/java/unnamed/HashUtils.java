package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Small shared helpers for hashCode, toString and keys. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The name of a camera state type held as its ordinal plus one (PENDING_OPEN is 1). */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "PENDING_OPEN";
            case 2:
                return "OPENING";
            case 3:
                return "OPEN";
            case 4:
                return "CLOSING";
            case 5:
                return "CLOSED";
            default:
                return "null";
        }
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder describe(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends label, value and the next label to the builder. */
    public static void appendPair(StringBuilder sb, String label, long value, String next) {
        sb.append(label).append(value).append(next);
    }

    /** The SHA-256 of the text's UTF-8 bytes, as lowercase hex. */
    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the list's hash, 0 for null) * multiplier. */
    public static int combineList(int hash, int multiplier, java.util.List<?> value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends label, value and the next label to the builder. */
    public static void appendBetween(StringBuilder sb, String label, long value, String next) {
        sb.append(label).append(value).append(next);
    }

    /** Appends label, value and the next label to the builder. */
    public static void appendField(StringBuilder sb, String label, long value, String next) {
        sb.append(label).append(value).append(next);
    }

    /** Appends the four parts to the builder in order. */
    public static void appendPairs(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** The four parts joined in order. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Undoes a DrawContext snapshot: the canvas's last save is restored and the draw size set back. */
    public static void restoreCanvas(LoaderOptions options, long saved) {
        options.canvas().restore();
        options.drawSize = saved;
    }
}
