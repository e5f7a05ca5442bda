/*
 * Value pair of a status byte and frame metadata, with matching equals and hashCode and a
 * Result3A(...) text form.
 */
package unnamed;

public final class FrameResult {
    public final byte status;
    public final FrameMetadata frameMetadata;

    public FrameResult(int status, FrameMetadata frameMetadata) {
        // The int status is narrowed to a byte, so 300 is stored as 44 and toString prints
        // Status(value=44).
        this.status = (byte) status;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof FrameResult) && this.status == ((FrameResult) other).status && Preconditions2.areEqual(this.frameMetadata, ((FrameResult) other).frameMetadata);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null frameMetadata hashes as 0, which stays consistent with equals treating two nulls
        // as equal.
        return (Integer.hashCode(this.status) * 31) + (this.frameMetadata == null ? 0 : this.frameMetadata.hashCode());
    }

    @Override
    public final String toString() {
        return "Result3A(status=" + String.valueOf("Status(value=" + (int) this.status + ")") + ", frameMetadata=" + this.frameMetadata + ')';
    }
}
