package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for Media3's Player.Commands.Builder as the renamed copy names it: builds a SessionKey from the flags added. */
public final class SessionKeyBuilder {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    /** Adds a flag. */
    public SessionKeyBuilder add(int flag) {
        flags.append(flag, true);
        return this;
    }

    public SessionKey build() {
        return new SessionKey(new KeyValue(flags.clone()));
    }
}
