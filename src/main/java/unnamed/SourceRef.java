/*
 * Value type whose equality, hash and text form cover both fields, reading the byte array by
 * content rather than by reference.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** An image given either as a file path or as encoded bytes (one of them set). */
public final class SourceRef {
    public final String path;
    public final byte[] data;

    public SourceRef(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceRef)) {
            return false;
        }
        SourceRef o = (SourceRef) obj;
        // Arrays.equals compares contents, so two refs holding equal bytes in separate arrays are
        // equal, and two null arrays match.
        return Objects.equals(path, o.path) && Arrays.equals(data, o.data);
    }

    @Override
    public final int hashCode() {
        // Uses the same content-based hashing as equals, so equal refs always hash alike.
        return Objects.hashCode(path) * 31 + Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        // Prints only the byte count, never the bytes themselves.
        return "SourceRef(path=" + path + ", data=" + (data == null ? "null" : data.length + " bytes") + ")";
    }
}
