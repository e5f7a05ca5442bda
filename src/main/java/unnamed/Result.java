/*
 * Wraps one outcome value: a ParseFailure stands for failure and anything else for success, which
 * decides both exceptionOrNull and the printed form.
 */
package unnamed;

import java.io.Serializable;

public final class Result implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Static and applied to a raw value, not a Result; non-failure values, including null, give
     * null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof ParseFailure) {
            return ((ParseFailure) value).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another Result whose values are equal under Preconditions2.areEqual; any
        // other type, or null, gives false.
        if (object instanceof Result) {
            Object other = ((Result) object).value;
            if (Preconditions2.areEqual(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0; otherwise the value's own hash is used.
        var hashCode = this.value;
        return hashCode == null ? 0 : hashCode.hashCode();
    }

    @Override
    public final String toString() {
        var value = this.value;
        if (value instanceof ParseFailure) {
            return ((ParseFailure) value).toString();
        } else {
            return "Success(" + value + ")";
        }
    }
}
