/*
 * Computes an int flag mask from focusability, a secure-flag policy and clipping. It stores the
 * mask with an inherit marker, three booleans fixed to true and a mode fixed at 1002. equals and
 * hashCode cover all six fields.
 */
package unnamed;

public final class SurfaceFlags {

    public final boolean inherit;
    public final boolean allowRead;
    public final boolean allowWrite;
    public final boolean allowExecute;
    public final short mode;
    public final int flags;

    public SurfaceFlags(boolean focusable, androidx.compose.ui.window.SecureFlagPolicy securePolicy, boolean clippingEnabled, int mask) {
        WindowDefaults defaults = WindowDefaultsProvider.defaults;
        int baseFlags;
        // The non-focusable base is the focusable base plus bit 8 (262152 = 262144 + 8).
        if (!focusable) {
            baseFlags = 262152;
        } else {
            baseFlags = 262144;
        }

        // SecureOn adds 0x2000. Inherit adds no bit and only sets inherit; any other policy
        // changes nothing.
        if (securePolicy == androidx.compose.ui.window.SecureFlagPolicy.SecureOn) {
            baseFlags |= 0x2000;
        }

        boolean inheritPolicy = securePolicy == androidx.compose.ui.window.SecureFlagPolicy.Inherit;
        // Disabling clipping adds 0x200; for example, non-focusable with SecureOn and no clipping
        // gives 262152 | 0x2000 | 0x200 = 270856.
        int resultFlags = !clippingEnabled ? baseFlags | 0x200 : baseFlags;

        this.flags = resultFlags;
        this.inherit = inheritPolicy;
        this.allowRead = true;
        this.allowWrite = true;
        this.allowExecute = true;
        this.mode = 1002;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SurfaceFlags that)) {
            return false;
        } else if (this.flags != that.flags) {
            return false;
        } else if (this.inherit != that.inherit) {
            return false;
        } else if (this.allowRead != that.allowRead) {
            return false;
        } else if (this.allowWrite != that.allowWrite) {
            return false;
        } else if (this.allowExecute != that.allowExecute) {
            return false;
        } else {
            return this.mode == that.mode;
        }
    }

    @Override
    public final int hashCode() {
        // Folds flags, then each boolean in field order and a constant false, through
        // HashUtils.mixBoolean with multiplier 31, then adds mode and multiplies by 31.
        return (HashUtils.mixBoolean(
                HashUtils.mixBoolean(
                        HashUtils.mixBoolean(
                                HashUtils.mixBoolean(
                                        HashUtils.mixBoolean(this.flags * 31, 31, this.inherit),
                                        31, this.allowRead),
                                31, this.allowWrite),
                        31, this.allowExecute),
                31, false)
                + this.mode) * 31;
    }
}
