/*
 * Identifies a video sticker by a path, a fingerprint and a source revision, all of which must be
 * non-null. Two sources are equal only when all three strings match, and hashCode and toString
 * cover the same three fields.
 */
package unnamed;

public final class VideoStickerSource {
    
    public final String path;
    
    public final String fingerprint;
    
    public final String sourceRevision;
    

    public VideoStickerSource(String path, String fingerprint, String sourceRevision) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // set.
        path.getClass();
        fingerprint.getClass();
        sourceRevision.getClass();
        this.path = path;
        this.fingerprint = fingerprint;
        this.sourceRevision = sourceRevision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoStickerSource)) {
            return false;
        }
        VideoStickerSource videoStickerSource = (VideoStickerSource) obj;
        if (!Preconditions2.objectsEqual(this.path, videoStickerSource.path)) {
            return false;
        }
        if (!Preconditions2.objectsEqual(this.fingerprint, videoStickerSource.fingerprint)) {
            return false;
        }
        return Preconditions2.objectsEqual(this.sourceRevision, videoStickerSource.sourceRevision);
    }

    @Override
    public final int hashCode() {
        // Folds 31 times the path hash with the fingerprint through HashCombiner, then adds the
        // revision hash, so it uses the same fields that equals compares.
        return this.sourceRevision.hashCode() + HashCombiner.combine(this.path.hashCode() * 31, 31, this.fingerprint);
    }

    @Override
    public final String toString() {
        StringBuilder sbNewBuilder = HashUtils.newBuilder("VideoStickerSource(path=", this.path, ", fingerprint=", this.fingerprint, ", sourceRevision=");
        return HeaderUtil.appendClose(sbNewBuilder, this.sourceRevision, ")");
    }
}
