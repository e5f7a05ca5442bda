/*
 * Holds four required export choices as a value. The constructor rejects null, equals and hashCode
 * cover the same four fields, and the no-argument constructor supplies the defaults. Equality
 * matters to ExportProgressBlock, which compares its settings with the state's to decide whether a
 * progress update still belongs to the current export.
 */
package unnamed;

/** The video editor's export settings: resolution, frame rate and codecs (default 1080p, 30 fps, H.264, AAC). */
public final class ExportSettings {
    public final Resolution resolution;
    public final FrameRate frameRate;
    public final VideoCodec videoCodec;
    public final AudioCodec audioCodec;

    public ExportSettings(Resolution resolution, FrameRate frameRate, VideoCodec videoCodec, AudioCodec audioCodec) {
        // getClass on a null argument throws NullPointerException, so none of the four fields can
        // be null.
        resolution.getClass();
        frameRate.getClass();
        videoCodec.getClass();
        audioCodec.getClass();
        this.resolution = resolution;
        this.frameRate = frameRate;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
    }

    public ExportSettings() {
        this(Resolution.FHD_1080, FrameRate.FPS_30, VideoCodec.H264, AudioCodec.AAC);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportSettings)) {
            return false;
        }
        ExportSettings o = (ExportSettings) obj;
        // Fields are compared by reference, so two settings are equal only when they hold the same
        // four constants.
        return resolution == o.resolution && frameRate == o.frameRate && videoCodec == o.videoCodec
                && audioCodec == o.audioCodec;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals, in the same order with factor 31, so equal
        // settings always hash alike.
        return ((resolution.hashCode() * 31 + frameRate.hashCode()) * 31 + videoCodec.hashCode()) * 31
                + audioCodec.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportSettings(resolution=" + resolution + ", frameRate=" + frameRate + ", videoCodec=" + videoCodec
                + ", audioCodec=" + audioCodec + ")";
    }
}
