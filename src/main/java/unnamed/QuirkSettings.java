/*
 * Holds quirk switches: a global flag that turns on quirks the device reports, plus sets of quirk
 * classes forced on or off. isQuirkEnabled combines them for one class, and equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;

    public final Set forceEnabledQuirks;

    public final Set forceDisabledQuirks;

    public QuirkSettings(boolean enabledWhenDeviceHasQuirk, HashSet forceEnabled, HashSet forceDisabled) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        // Copies the caller's set so that later changes to it don't leak in; null becomes the
        // immutable empty set.
        this.forceEnabledQuirks = forceEnabled == null ? Collections.EMPTY_SET : new HashSet(forceEnabled);
        this.forceDisabledQuirks = forceDisabled == null ? Collections.EMPTY_SET : new HashSet(forceDisabled);
    }

    public final boolean isQuirkEnabled(Class cls, boolean deviceHasQuirk) {
        // Force-enabled wins even over force-disabled, so a class in both sets returns true.
        // Otherwise, with the flag true and deviceHasQuirk true, the result is true unless the
        // class is force-disabled.
        return this.forceEnabledQuirks.contains(cls) || (!this.forceDisabledQuirks.contains(cls) && this.enabledWhenDeviceHasQuirk && deviceHasQuirk);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof QuirkSettings)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        QuirkSettings other = (QuirkSettings) obj;
        return this.enabledWhenDeviceHasQuirk == other.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, other.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, other.forceDisabledQuirks);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.enabledWhenDeviceHasQuirk, this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    @Override
    public final String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + "}";
    }
}
