/*
 * Combines a context, a Density, a long key and a ClickHandler into one value, with equality and
 * hashing over all four fields.
 */
package unnamed;

import android.content.Context;

public final class EditorSessionKey {
    public final Context context;
    public final Density scope;
    public final long key;
    public final ClickHandler store;

    public EditorSessionKey(Context context, Density scope, long key, ClickHandler store) {
        this.context = context;
        this.scope = scope;
        this.key = key;
        this.store = store;
    }

    /**
     * True for the same instance, or for an object of exactly this class (not a subclass) with
     * equal context and scope, keys that LongUtils.isEqual accepts, and an equal store; null gives
     * false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            Class type = o != null ? o.getClass() : null;
            if (EditorSessionKey.class.equals(type)) {
                o.getClass();
                EditorSessionKey other = (EditorSessionKey) o;
                if (Preconditions2.areEqual(context, other.context) && Preconditions2.areEqual(scope, other.scope)) {
                    long otherKey = other.key;
                    int unitDefault = SizeUnit.defaultValue;
                    if (LongUtils.isEqual(this.key, otherKey) && store.equals(other.store)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds in context, then scope, then the key through ComposeInsertor.mix, then store, covering
     * the same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int hash = context.hashCode() * 31;
        int hash1 = (scope.hashCode() + hash) * 31;
        int unitDefault = SizeUnit.defaultValue;
        int mixed = ComposeInsertor.mix(hash1, 31, key);
        return store.hashCode() + mixed;
    }
}
