/*
 * Value wrapper around a KeyValue with a shared DEFAULT instance. Equality delegates to the
 * wrapped key, and the hash to the key's value field.
 */
package unnamed;

public final class SessionKey {
    /**
     * DEFAULT is built before the static block runs, because static initializers execute in
     * textual order.
     */
    public static final SessionKey DEFAULT = new SessionKeyBuilder().build();
    public final KeyValue key;

    static {
        AudioUtil.init(0);
    }

    public SessionKey(KeyValue key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionKey)) {
            return false;
        }
        SessionKey sessionKey = (SessionKey) other;
        return key.equals(sessionKey.key);
    }

    @Override
    public final int hashCode() {
        // The hash uses key.value alone while equals uses KeyValue.equals. The two stay consistent
        // only while equal KeyValues have equal values.
        return this.key.value.hashCode();
    }
}
