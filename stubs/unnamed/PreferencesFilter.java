package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the shared_preferences plugin's top-level helpers under a renamed name: which
 * stored entries the API reports, and the stored form of a value turned back into what it was.
 */
public final class PreferencesFilter {
    /** The prefix of a list stored through the list encoder. */
    public static final String LIST_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu";
    /** The prefix of a JSON-encoded list (the list prefix and "!"); such values stay as they are. */
    public static final String JSON_LIST_PREFIX = LIST_PREFIX + "!";
    /** The prefix of a double stored as text. */
    public static final String DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";

    private PreferencesFilter() {
    }

    /**
     * Whether the entry is reported: its key is in allowList (any key when allowList is null), and
     * its value is of a type the API carries.
     */
    public static boolean isAllowed(String key, Object value, Set<String> allowList) {
        if (allowList != null && !allowList.contains(key)) {
            return false;
        }
        return value instanceof Boolean || value instanceof Long || value instanceof Integer || value instanceof Float
                || value instanceof Double || value instanceof String || value instanceof Set;
    }

    /**
     * The value as the API gives it: a platform-encoded list decoded with codec, a prefixed double
     * parsed, a string set as a list; anything else unchanged.
     */
    public static Object decodeValue(Object value, ListCodec codec) {
        if (value instanceof String) {
            String text = (String) value;
            if (text.startsWith(LIST_PREFIX) && !text.startsWith(JSON_LIST_PREFIX)) {
                try {
                    return codec.decode(text.substring(LIST_PREFIX.length()));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (text.startsWith(DOUBLE_PREFIX)) {
                return Double.parseDouble(text.substring(DOUBLE_PREFIX.length()));
            }
            return text;
        }
        if (value instanceof Set) {
            return new ArrayList<Object>((Set<?>) value);
        }
        return value;
    }
}
