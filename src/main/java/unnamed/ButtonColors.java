/*
 * Immutable set of ten packed color values for a button, chosen by enabled and active flags.
 * contentColor and backgroundColor each map the four enabled/active combinations to one field.
 * equals and hashCode both cover all ten fields, so instances work as value keys.
 */
package unnamed;

public final class ButtonColors {
    public final long activeContent;
    public final long activeBackground;
    public final long activeEnabledContent;
    public final long activeEnabledBackground;
    public final long activeDisabledContent;
    public final long disabledContent;
    public final long disabledBackground;
    public final long inactiveContent;
    public final long inactiveBackground;
    public final long inactiveDisabledContent;

    public ButtonColors(long activeContent, long activeBackground, long activeEnabledContent, long activeEnabledBackground, long activeDisabledContent, long disabledContent, long disabledBackground, long inactiveContent, long inactiveBackground, long inactiveDisabledContent) {
        this.activeContent = activeContent;
        this.activeBackground = activeBackground;
        this.activeEnabledContent = activeEnabledContent;
        this.activeEnabledBackground = activeEnabledBackground;
        this.activeDisabledContent = activeDisabledContent;
        this.disabledContent = disabledContent;
        this.disabledBackground = disabledBackground;
        this.inactiveContent = inactiveContent;
        this.inactiveBackground = inactiveBackground;
        this.inactiveDisabledContent = inactiveDisabledContent;
    }

    /**
     * Enabled and active gives activeEnabledContent, enabled and inactive gives inactiveContent,
     * disabled and active gives activeDisabledContent, and disabled and inactive gives
     * inactiveDisabledContent.
     */
    public final long contentColor(boolean enabled, boolean active) {
        if (enabled) {
            return active ? activeEnabledContent : inactiveContent;
        } else {
            return active ? activeDisabledContent : inactiveDisabledContent;
        }
    }

    /**
     * Enabled and active gives activeBackground, but enabled and inactive gives
     * activeEnabledBackground. Disabled and active gives disabledBackground, and disabled and
     * inactive gives inactiveBackground. Check this table before renaming or swapping fields.
     */
    public final long backgroundColor(boolean enabled, boolean active) {
        if (enabled) {
            return active ? activeBackground : activeEnabledBackground;
        } else {
            return active ? disabledBackground : inactiveBackground;
        }
    }

    /**
     * Same reference is an early true. Any other type, or null, is false. Otherwise all ten colors
     * are compared in declaration order through ColorEquality.same, and the first mismatch returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ButtonColors) {
            ButtonColors otherColors = (ButtonColors) other;
            int colorKey = ColorValues.unspecified;
            // Comparison goes through ColorEquality.same rather than ==, so any change here needs
            // the same change in hashCode to keep equal objects hashing alike.
            if (!ColorEquality.same(activeContent, otherColors.activeContent)) return false;
            if (!ColorEquality.same(activeBackground, otherColors.activeBackground)) return false;
            if (!ColorEquality.same(activeEnabledContent, otherColors.activeEnabledContent)) return false;
            if (!ColorEquality.same(activeEnabledBackground, otherColors.activeEnabledBackground)) return false;
            if (!ColorEquality.same(activeDisabledContent, otherColors.activeDisabledContent)) return false;
            if (!ColorEquality.same(disabledContent, otherColors.disabledContent)) return false;
            if (!ColorEquality.same(disabledBackground, otherColors.disabledBackground)) return false;
            if (!ColorEquality.same(inactiveContent, otherColors.inactiveContent)) return false;
            if (!ColorEquality.same(inactiveBackground, otherColors.inactiveBackground)) return false;
            if (!ColorEquality.same(inactiveDisabledContent, otherColors.inactiveDisabledContent)) return false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Folds all ten longs in declaration order with multiplier 31. The order matters: swapping two
     * fields changes the hash of most instances.
     */
    @Override
    public final int hashCode() {
        int colorKey = ColorValues.unspecified;
        // The first field is seeded by its Long.hashCode times 31, and the last is added without a
        // further multiply at the return.
        int result = Long.hashCode(activeContent) * 31;
        result = ComposeInsertor.mixLong(result, 31, activeBackground);
        result = ComposeInsertor.mixLong(result, 31, activeEnabledContent);
        result = ComposeInsertor.mixLong(result, 31, activeEnabledBackground);
        result = ComposeInsertor.mixLong(result, 31, activeDisabledContent);
        result = ComposeInsertor.mixLong(result, 31, disabledContent);
        result = ComposeInsertor.mixLong(result, 31, disabledBackground);
        result = ComposeInsertor.mixLong(result, 31, inactiveContent);
        result = ComposeInsertor.mixLong(result, 31, inactiveBackground);
        return Long.hashCode(inactiveDisabledContent) + result;
    }
}
