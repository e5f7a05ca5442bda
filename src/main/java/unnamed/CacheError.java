/*
 * Value object for a failed cache retrieval, pairing a code with a message. Two instances are
 * equal when both fields are equal, and the hash is seeded from the class's own hash.
 */
package unnamed;

public final class CacheError {
    public final String code;
    public final String message;

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the exact same class, so an object of any other class is never equal even
        // when its fields match.
        if (obj != null && obj.getClass().equals(CacheError.class)) {
            if (this == obj) {
                return true;
            }
            CacheError cacheError = (CacheError) obj;
            if (Preconditions2.areEqual(this.code, cacheError.code) && Preconditions2.areEqual(this.message, cacheError.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash = (classHash*31 + hash(code))*31 + hash(message). A null field adds 0 through
        // Objects.hashCode.
        int i = CacheError.class.hashCode() * 31;
        int i2 = (java.util.Objects.hashCode(this.code) + i) * 31;
        return java.util.Objects.hashCode(this.message) + i2;
    }

    @Override
    public final String toString() {
        return Messages.join("CacheRetrievalError(code=", this.code, ", message=", this.message, ")");
    }

    public CacheError(String str, String str2) {
        this.code = str;
        this.message = str2;
    }
}
