/*
 * Holds one audio extraction job as an immutable value: an id, the input path, a requested format,
 * optional start and end in microseconds, a speed factor and an optional output path.
 * normalizedFormat narrows the free-text format to one of five extensions. equals, hashCode and
 * toString cover all seven fields.
 */
package unnamed;

import java.util.Locale;

public final class AudioExtractConfig {
    public final String id;
    public final String inputPath;
    public final String format;
    /**
     * Either bound may be null; equality and hashing treat null as its own value, which hashes to
     * 0.
     */
    public final Long startUs;
    public final Long endUs;
    public final float speed;
    public final String outputPath;

    public AudioExtractConfig(String id, String inputPath, String format, Long startUs, Long endUs, float speed, String outputPath) {
        this.id = id;
        this.inputPath = inputPath;
        this.format = format;
        this.startUs = startUs;
        this.endUs = endUs;
        this.speed = speed;
        this.outputPath = outputPath;
    }

    public final String normalizedFormat() {
        String lowerCase = this.format.toLowerCase(Locale.ROOT);
        return switch (lowerCase) {
            case "wav" -> "wav";
            case "aac" -> "aac";
            case "m4a" -> "m4a";
            case "ogg" -> "ogg";
            // Any other value, such as "flac", falls back to mp3, while "M4A" gives "m4a".
            default -> "mp3";
        };

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioExtractConfig)) {
            return false;
        }
        AudioExtractConfig audioExtractConfig = (AudioExtractConfig) obj;
        // id, inputPath and format are compared with equals called on this object, so they must be
        // non-null. speed uses Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!this.id.equals(audioExtractConfig.id) || !this.inputPath.equals(audioExtractConfig.inputPath) || !this.format.equals(audioExtractConfig.format) || !Preconditions2.objectsEqual(this.startUs, audioExtractConfig.startUs) || !Preconditions2.objectsEqual(this.endUs, audioExtractConfig.endUs) || Float.compare(this.speed, audioExtractConfig.speed) != 0 || !Preconditions2.objectsEqual(this.outputPath, audioExtractConfig.outputPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.inputPath), 31, this.format);
        Long startUs = this.startUs;
        // A null bound adds 0 before the next multiply by 31, matching the null-tolerant compare
        // in equals.
        int i = (iHashCode + (startUs == null ? 0 : startUs.hashCode())) * 31;
        Long endUs = this.endUs;
        int iHashCode2 = HashCombiner.combineFloat((i + (endUs == null ? 0 : endUs.hashCode())) * 31, 31, this.speed);
        String outputPath = this.outputPath;
        return iHashCode2 + (outputPath != null ? outputPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AudioExtractConfig(id=" + this.id + ", inputPath=" + this.inputPath + ", format=" + this.format + ", startUs=" + this.startUs + ", endUs=" + this.endUs + ", speed=" + this.speed + ", outputPath=" + this.outputPath + ")";
    }
}
