package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The transition from a clip to the next one: its type (e.g. "fadeToBlack"), length, easing curve
 * and type-specific parameters.
 */
public final class TransitionSpec {
    public final String type;
    public final long durationUs;
    public final String easing;
    public final Map params;

    public TransitionSpec(String type, long durationUs, String easing, Map params) {
        this.type = type;
        this.durationUs = durationUs;
        this.easing = easing;
        this.params = params;
    }

    /** True when the transition names a type and lasts longer than zero. */
    public final boolean isValid() {
        return type != null && !type.isEmpty() && durationUs > 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionSpec)) {
            return false;
        }
        TransitionSpec o = (TransitionSpec) obj;
        return Objects.equals(type, o.type) && durationUs == o.durationUs && Objects.equals(easing, o.easing)
                && Objects.equals(params, o.params);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(type, durationUs, easing, params);
    }

    @Override
    public final String toString() {
        return "TransitionSpec(type=" + type + ", durationUs=" + durationUs + ", easing=" + easing + ", params=" + params + ")";
    }
}
