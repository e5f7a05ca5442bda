/*
 * Immutable audio clip placement on an editing timeline: source, timeline span, trim range inside
 * the source, volume, fades and looping. The constructor validates every range, so every instance,
 * including every copy, satisfies the invariants. trimmed and copy$default build new instances
 * through that constructor, while equals, hashCode and toString cover all fourteen fields.
 */
package unnamed;

public final class VideoAudioTrack {

    public final String trackId;
    public final ClipType kind;
    public final String sourcePath;
    public final String fingerprint;
    public final long durationMs;
    public final long timelineStartMs;
    public final long timelineEndMs;
    public final String sourceRevision;
    public final long trimStartMs;
    public final long trimEndMs;
    public final float volume;
    public final long fadeInMs;
    public final long fadeOutMs;
    public final boolean loop;

    public VideoAudioTrack(String trackId, ClipType kind, String sourcePath, String fingerprint, long durationMs, long timelineStartMs, long timelineEndMs, String sourceRevision, long trimStartMs, long trimEndMs, float volume, long fadeInMs, long fadeOutMs, boolean loop) {
        // Rejects a null kind or sourceRevision before any field is used.
        kind.getClass();
        sourceRevision.getClass();
        this.trackId = trackId;
        this.kind = kind;
        this.sourcePath = sourcePath;
        this.fingerprint = fingerprint;
        this.durationMs = durationMs;
        this.timelineStartMs = timelineStartMs;
        this.timelineEndMs = timelineEndMs;
        this.sourceRevision = sourceRevision;
        this.trimStartMs = trimStartMs;
        this.trimEndMs = trimEndMs;
        this.volume = volume;
        this.fadeInMs = fadeInMs;
        this.fadeOutMs = fadeOutMs;
        this.loop = loop;

        // Invariants checked in order: trackId not blank, durationMs > 0, 0 <= timelineStartMs <
        // timelineEndMs, 0 <= trimStartMs < trimEndMs <= durationMs, volume in [0, 1], both fades
        // >= 0, and fadeInMs + fadeOutMs <= trimmed length. Every failure reports "Failed
        // requirement.".
        String trackId2 = this.trackId;
        boolean notBlank = !StringChecks.isBlank(trackId2);
        if (!notBlank) {
            Failures.illegalArgument("Failed requirement.");
            throw null;
        } else if (durationMs <= 0L) {
            Failures.illegalArgument("Failed requirement.");
            throw null;
        } else if (this.timelineStartMs < 0L || this.timelineEndMs <= this.timelineStartMs) {
            Failures.illegalArgument("Failed requirement.");
            throw null;
        } else if (this.trimStartMs >= 0L && this.trimEndMs <= durationMs && this.trimEndMs > this.trimStartMs) {
            if (0.0F <= volume && volume <= 1.0F) {
                if (fadeInMs >= 0L && fadeOutMs >= 0L) {
                    // For example, with trim 0-1000 a 600 ms fade-in and a 500 ms fade-out sum to
                    // 1100 and fail, while 600 and 400 pass.
                    if (fadeInMs + fadeOutMs > this.trimEndMs - this.trimStartMs) {
                        Failures.illegalArgument("Failed requirement.");
                        throw null;
                    }
                } else {
                    Failures.illegalArgument("Failed requirement.");
                    throw null;
                }
            } else {
                Failures.illegalArgument("Failed requirement.");
                throw null;
            }
        } else {
            Failures.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    /**
     * Always positive, because the constructor requires timelineEndMs > timelineStartMs.
     */
    public final long getTimelineDurationMs() {
        return timelineEndMs - timelineStartMs;
    }

    /**
     * Always positive and at most durationMs, given the trim checks.
     */
    public final long getTrimmedDurationMs() {
        return trimEndMs - trimStartMs;
    }

    // Clamps both values into the trimmed length and stores them as the fade-in and fade-out
    public final VideoAudioTrack trimmed(long fromMs, long toMs) {
        long total = this.getTrimmedDurationMs();
        // start is clamped into [0, total] and length into [0, total - start]. For total 1000 with
        // fromMs 300 and toMs 900, start is 300, remaining is 700 and length is 700. The fade sum
        // therefore never exceeds the trimmed length and passes validation.
        long start = fromMs < 0L ? 0L : fromMs;
        start = start > total ? total : start;
        long length = toMs < 0L ? 0L : toMs;
        long remaining = total - start;
        length = length > remaining ? remaining : length;
        // Mask 10239 is 0x27FF, which sets bits 0-10 and 0x2000. So every field is kept except the
        // fade-in and fade-out (0x800 and 0x1000), which take start and length.
        return VideoAudioTrack.copy$default(this, null, null, null,
                0L, 0L, null, 0L, 0L, 0.0F, start, length, false, 10239);
    }

    // Each bit of mask keeps the existing value of one field; sourcePath and durationMs are always kept
    public static VideoAudioTrack copy$default(VideoAudioTrack track, String trackId, ClipType kind, String fingerprint, long timelineStartMs, long timelineEndMs, String sourceRevision, long trimStartMs, long trimEndMs, float volume, long fadeInMs, long fadeOutMs, boolean loop, int mask) {
        String newTrackId = (mask & 1) != 0 ? track.trackId : trackId;
        ClipType newKind;
        if ((mask & 2) != 0) {
            newKind = track.kind;
        } else {
            newKind = kind;
        }
        String newSourcePath = track.sourcePath;
        String newFingerprint;
        if ((mask & 8) != 0) {
            newFingerprint = track.fingerprint;
        } else {
            newFingerprint = fingerprint;
        }
        long newDurationMs = track.durationMs;
        long newTimelineStartMs = (mask & 0x20) != 0 ? track.timelineStartMs : timelineStartMs;
        long newTimelineEndMs = (mask & 0x40) != 0 ? track.timelineEndMs : timelineEndMs;
        String newSourceRevision;
        if ((mask & 0x80) != 0) {
            newSourceRevision = track.sourceRevision;
        } else {
            newSourceRevision = sourceRevision;
        }
        long newTrimStartMs = (mask & 0x100) != 0 ? track.trimStartMs : trimStartMs;
        long newTrimEndMs = (mask & 0x200) != 0 ? track.trimEndMs : trimEndMs;
        float newVolume = (mask & 0x400) != 0 ? track.volume : volume;
        long newFadeInMs = (mask & 0x800) != 0 ? track.fadeInMs : fadeInMs;
        long newFadeOutMs = (mask & 0x1000) != 0 ? track.fadeOutMs : fadeOutMs;
        boolean newLoop = (mask & 0x2000) != 0 ? track.loop : loop;
        // These checks turn a null kind, fingerprint or sourceRevision, passed with its mask bit
        // clear, into an immediate NullPointerException.
        track.getClass();
        newKind.getClass();
        newFingerprint.getClass();
        newSourceRevision.getClass();
        // Going through the constructor revalidates the combined values, so a copy with
        // inconsistent ranges throws just as a direct construction would.
        return new VideoAudioTrack(newTrackId, newKind, newSourcePath, newFingerprint, newDurationMs, newTimelineStartMs, newTimelineEndMs, newSourceRevision, newTrimStartMs, newTrimEndMs, newVolume, newFadeInMs, newFadeOutMs, newLoop);
    }

    /**
     * Compares all fourteen fields in declaration order. sourceRevision goes through Checks.equal
     * and volume through Float.compare, so for example 0.0 and -0.0 count as different volumes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VideoAudioTrack)) {
            return false;
        } else {
            VideoAudioTrack other = (VideoAudioTrack)obj;
            if (!this.trackId.equals(other.trackId)) {
                return false;
            } else if (this.kind != other.kind) {
                return false;
            } else if (!this.sourcePath.equals(other.sourcePath)) {
                return false;
            } else if (!this.fingerprint.equals(other.fingerprint)) {
                return false;
            } else if (this.durationMs != other.durationMs) {
                return false;
            } else if (this.timelineStartMs != other.timelineStartMs) {
                return false;
            } else if (this.timelineEndMs != other.timelineEndMs) {
                return false;
            } else if (!Checks.equal(this.sourceRevision, other.sourceRevision)) {
                return false;
            } else if (this.trimStartMs != other.trimStartMs) {
                return false;
            } else if (this.trimEndMs != other.trimEndMs) {
                return false;
            } else if (Float.compare(this.volume, other.volume) != 0) {
                return false;
            } else if (this.fadeInMs != other.fadeInMs) {
                return false;
            } else if (this.fadeOutMs != other.fadeOutMs) {
                return false;
            } else {
                return this.loop == other.loop;
            }
        }
    }

    /**
     * Folds fields in declaration order with multiplier 31 using the same fields as equals, and
     * adds the loop flag's hash last without a further multiply.
     */
    @Override
    public final int hashCode() {
        int result = this.trackId.hashCode() * 31;
        result = (this.kind.hashCode() + result) * 31;
        result = HashMixer.mixString(result, 31, this.sourcePath);
        result = HashMixer.mixString(result, 31, this.fingerprint);
        result = ComposeInsertor.mixLong(result, 31, this.durationMs);
        result = ComposeInsertor.mixLong(result, 31, this.timelineStartMs);
        result = ComposeInsertor.mixLong(result, 31, this.timelineEndMs);
        result = HashMixer.mixString(result, 31, this.sourceRevision);
        result = ComposeInsertor.mixLong(result, 31, this.trimStartMs);
        result = ComposeInsertor.mixLong(result, 31, this.trimEndMs);
        result = HashMixer.mixFloat(result, 31, this.volume);
        result = ComposeInsertor.mixLong(result, 31, this.fadeInMs);
        result = ComposeInsertor.mixLong(result, 31, this.fadeOutMs);
        return Boolean.hashCode(this.loop) + result;
    }

    /**
     * Produces "VideoAudioTrack(trackId=..., kind=..., ... , loop=...)". The TextAppender helpers
     * append the label and value pairs in between.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoAudioTrack(trackId=");
        builder.append(this.trackId);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", sourcePath=");
        TextAppender.appendPair(builder, this.sourcePath, ", fingerprint=", this.fingerprint, ", durationMs=");
        builder.append(this.durationMs);
        TextAppender.appendLong(builder, ", timelineStartMs=", this.timelineStartMs, ", timelineEndMs=");
        builder.append(this.timelineEndMs);
        builder.append(", sourceRevision=");
        builder.append(this.sourceRevision);
        TextAppender.appendLong(builder, ", trimStartMs=", this.trimStartMs, ", trimEndMs=");
        builder.append(this.trimEndMs);
        builder.append(", volume=");
        builder.append(this.volume);
        TextAppender.appendLong(builder, ", fadeInMs=", this.fadeInMs, ", fadeOutMs=");
        return builder.append(this.fadeOutMs).append(", loop=").append(this.loop).append(")").toString();
    }
}
