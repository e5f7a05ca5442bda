/*
 * Key-value entry of a SmallSortedMap that sorts by key and follows the Map.Entry contract.
 * Because of that contract it equals any Map.Entry with an equal key and value, and it hashes the
 * same way as other entry types.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public MapEntry(SmallSortedMap owner, Comparable key, Object obj) {
        this.owner = owner;
        this.key = key;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by the key's natural order; a null key, or an argument that is not a MapEntry,
        // makes this throw.
        return this.key.compareTo(((MapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Null keys and null values are equal only to null, following the Map.Entry rules.
        if (obj != this) {
            boolean is_instance = obj instanceof Map.Entry;
            boolean is_equal = false;
            if (is_instance) {
                Map.Entry map_entry = (Map.Entry) obj;
                Object key_a = map_entry.getKey();
                Comparable key = this.key;
                if (key != null ? key.equals(key_a) : key_a == null) {
                    Object obj_value = this.value;
                    Object value_a = map_entry.getValue();
                    if (obj_value != null ? obj_value.equals(value_a) : value_a == null) {
                        is_equal = true;
                    }
                }
            }
            return is_equal;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable keyRef = this.key;
        int hashcode = 0;
        // XORs the key hash with the value hash, each taken as 0 when null, as Map.Entry requires;
        // an entry with equal key and value hashes therefore gives 0.
        int hashcode_key = keyRef == null ? 0 : keyRef.hashCode();
        Object obj_value = this.value;
        if (obj_value != null) {
            hashcode = obj_value.hashCode();
        }
        return hashcode_key ^ hashcode;
    }

    @Override
    public final Object setValue(Object obj) {
        // The owner is checked before the value changes, so a map that refuses changes fails here
        // and keeps the old value; on success the previous value is returned.
        this.owner.checkMutable();
        Object obj_value = this.value;
        this.value = obj;
        return obj_value;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
