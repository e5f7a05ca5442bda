/*
 * Pairs a checkpoint id with a revision and checks the format of both on construction, with
 * value-based equals, hashCode and toString over the two strings.
 */
package unnamed;

import java.util.regex.Pattern;

public final class VideoCheckpointReceipt {
    public final String checkpointId;
    public final String revision;

    public VideoCheckpointReceipt(String checkpointId, String revision) {
        // Fields are assigned before the checks, but a failed check still ends construction with
        // an exception, because throw null raises a NullPointerException.
        this.checkpointId = checkpointId;
        this.revision = revision;
        // The checkpoint id must be 64 lowercase hex characters.
        Pattern patternCompile = Pattern.compile("[0-9a-f]{64}");
        patternCompile.getClass();
        // matches() needs the whole string to fit, so a 65-character id, or one containing an
        // uppercase letter, is rejected.
        if (!patternCompile.matcher(checkpointId).matches()) {
            Checks.fail("Failed requirement.");
            throw null;
        }
        // The revision must be a lowercase UUID.
        Pattern patternCompile2 = Pattern.compile("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}");
        patternCompile2.getClass();
        if (!patternCompile2.matcher(revision).matches()) {
            Checks.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCheckpointReceipt)) {
            return false;
        }
        VideoCheckpointReceipt videoCheckpointReceipt = (VideoCheckpointReceipt) obj;
        return this.checkpointId.equals(videoCheckpointReceipt.checkpointId)
                && this.revision.equals(videoCheckpointReceipt.revision);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the checkpoint id's hash plus the revision's hash, which is consistent
        // with equals on the same two strings.
        return this.revision.hashCode() + (this.checkpointId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Messages.concat(
                "VideoCheckpointReceipt(checkpointId=", this.checkpointId, ", revision=", this.revision, ")");
    }
}
