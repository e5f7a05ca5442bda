/*
 * Holds one segment of an audio merge as an immutable value: a source path, start and end in
 * microseconds, and a playback speed, with field-wise equals, hashCode and toString.
 */
package unnamed;

public final class AudioMergeSegmentConfig {
    public final String inputPath;
    public final long startUs;
    public final long endUs;
    public final float speed;

    public AudioMergeSegmentConfig(String inputPath, long startUs, long endUs, float speed) {
        this.inputPath = inputPath;
        this.startUs = startUs;
        this.endUs = endUs;
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioMergeSegmentConfig)) {
            return false;
        }
        AudioMergeSegmentConfig audioMergeSegmentConfig = (AudioMergeSegmentConfig) obj;
        // Float.compare makes NaN speeds equal to each other and keeps 0.0 apart from -0.0, which
        // agrees with Float.hashCode below.
        if (!this.inputPath.equals(audioMergeSegmentConfig.inputPath) || this.startUs != audioMergeSegmentConfig.startUs || this.endUs != audioMergeSegmentConfig.endUs || Float.compare(this.speed, audioMergeSegmentConfig.speed) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        
        // Folds the path hash through startUs and then endUs with multiplier 31, in the same field
        // order equals checks, then adds the speed hash.
        int iHashCode = ComposeInsertor.hashLong(
                ComposeInsertor.hashLong(this.inputPath.hashCode() * 31, 31, this.startUs), 31, this.endUs);

        return Float.hashCode(this.speed) + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioMergeSegmentConfig(inputPath=");
        sb.append(this.inputPath);
        sb.append(", startUs=");
        sb.append(this.startUs);
        sb.append(", endUs=");
        sb.append(this.endUs);
        sb.append(", speed=");
        // Yields text like AudioMergeSegmentConfig(inputPath=a.mp3, startUs=0, endUs=2000000,
        // speed=1.5).
        return sb.append(this.speed).append(")").toString();
    }
}
