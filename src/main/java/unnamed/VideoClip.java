/*
 * Immutable value describing one clip: source path, trim bounds, volume, equalizer, speed, reverse
 * flag, transition, timeline start, transform and chroma key settings, with boxed fields that may
 * be null. A mask-taking constructor blanks selected optional arguments before delegating to the
 * full constructor. copy rebuilds a clip from a source under a similar mask. equals, hashCode and
 * toString cover every field.
 */
package unnamed;

public final class VideoClip {
  public final String inputPath;

  public final Long startUs;

  public final Long endUs;

  public final Float volume;

  public final EqualizerSettings equalizer;

  public final Float playbackSpeed;

  public final boolean reverseVideo;

  public final TransitionSpec transition;

  public final Long timelineStartUs;

  public final VideoClipTransform transform;

  public final ChromaKey chromaKey;

  public final boolean suppressChromaKey;

  /** Applies defaults to the arguments whose bits are set in {@code defaults}. */
  public VideoClip(
      String inputPath,
      Long startUs,
      Long endUs,
      Float volume,
      EqualizerSettings equalizer,
      Float playbackSpeed,
      boolean reverseVideo,
      TransitionSpec transition,
      Long timelineStartUs,
      VideoClipTransform transform,
      ChromaKey chromaKey,
      boolean suppressChromaKey,
      int defaults) {
    // Each set bit replaces its argument with null or false; for example, defaults = 0x48 clears
    // volume (8) and reverseVideo (0x40). Bits 1, 2, 4 and 0x400 are not read, so inputPath,
    // startUs, endUs and chromaKey always pass through.
    this(
        inputPath,
        startUs,
        endUs,
        (defaults & 8) != 0 ? null : volume,
        (defaults & 0x10) != 0 ? null : equalizer,
        (defaults & 0x20) != 0 ? null : playbackSpeed,
        (defaults & 0x40) != 0 ? false : reverseVideo,
        (defaults & 0x80) != 0 ? null : transition,
        (defaults & 0x100) != 0 ? null : timelineStartUs,
        (defaults & 0x200) != 0 ? null : transform,
        chromaKey,
        (defaults & 0x800) != 0 ? false : suppressChromaKey);
  }

  public VideoClip(
      String inputPath,
      Long startUs,
      Long endUs,
      Float volume,
      EqualizerSettings equalizer,
      Float playbackSpeed,
      boolean reverseVideo,
      TransitionSpec transition,
      Long timelineStartUs,
      VideoClipTransform transform,
      ChromaKey chromaKey,
      boolean suppressChromaKey) {
    this.inputPath = inputPath;
    this.startUs = startUs;
    this.endUs = endUs;
    this.volume = volume;
    this.equalizer = equalizer;
    this.playbackSpeed = playbackSpeed;
    this.reverseVideo = reverseVideo;
    this.transition = transition;
    this.timelineStartUs = timelineStartUs;
    this.transform = transform;
    this.chromaKey = chromaKey;
    this.suppressChromaKey = suppressChromaKey;
  }

  /**
   * Builds a new clip; when bit 1, 2 or 4 is set, inputPath, startUs or endUs comes from source
   * instead of from the argument.
   */
  public static VideoClip copy(
      VideoClip source,
      String inputPath,
      Long startUs,
      Long endUs,
      int flags) {
    if ((flags & 1) != 0) {
      inputPath = source.inputPath;
    }
    if ((flags & 2) != 0) {
      startUs = source.startUs;
    }
    if ((flags & 4) != 0) {
      endUs = source.endUs;
    }
    // Volume, equalizer, speed, timeline start, transform, chroma key and the suppress flag always
    // come from source, whatever flags holds.
    Float volume = source.volume;
    EqualizerSettings equalizer = source.equalizer;
    Float playbackSpeed = source.playbackSpeed;
    // reverseVideo and transition are kept only when bits 0x40 and 0x80 are set; otherwise they
    // become false and null. For example, flags = 7 keeps every other source field but clears
    // both.
    boolean reverseVideo = (flags & 0x40) != 0
        ? source.reverseVideo
        : false;
    TransitionSpec transition = (flags & 0x80) != 0
        ? source.transition
        : null;
    Long timelineStartUs = source.timelineStartUs;
    VideoClipTransform transform = source.transform;
    ChromaKey chromaKey = source.chromaKey;
    boolean suppressChromaKey = source.suppressChromaKey;
    return new VideoClip(
        inputPath,
        startUs,
        endUs,
        volume,
        equalizer,
        playbackSpeed,
        reverseVideo,
        transition,
        timelineStartUs,
        transform,
        chromaKey,
        suppressChromaKey);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VideoClip)) {
      return false;
    }
    VideoClip that = (VideoClip) other;
    // Compares all twelve fields: the two booleans directly and the rest through
    // Preconditions2.areEqual.
    return Preconditions2.areEqual(inputPath, that.inputPath)
        && Preconditions2.areEqual(startUs, that.startUs)
        && Preconditions2.areEqual(endUs, that.endUs)
        && Preconditions2.areEqual(volume, that.volume)
        && Preconditions2.areEqual(equalizer, that.equalizer)
        && Preconditions2.areEqual(playbackSpeed, that.playbackSpeed)
        && reverseVideo == that.reverseVideo
        && Preconditions2.areEqual(transition, that.transition)
        && Preconditions2.areEqual(timelineStartUs, that.timelineStartUs)
        && Preconditions2.areEqual(transform, that.transform)
        && Preconditions2.areEqual(chromaKey, that.chromaKey)
        && suppressChromaKey == that.suppressChromaKey;
  }

  @Override
  public int hashCode() {
    // inputPath must be non-null here because its hashCode is called directly; the other nullable
    // fields contribute 0 when null.
    int result = inputPath.hashCode();
    result = 31 * result + (startUs == null ? 0
        : startUs.hashCode());
    result = 31 * result + (endUs == null ? 0
        : endUs.hashCode());
    result = 31 * result + (volume == null ? 0
        : volume.hashCode());
    // Only the equalizer's bands feed the hash.
    result = 31 * result + (equalizer == null ? 0
        : equalizer.bands.hashCode());
    result = 31 * result + (playbackSpeed == null ? 0
        : playbackSpeed.hashCode());
    // reverseVideo is folded in through HashUtils.mixBoolean applied to 31 × result; transition is
    // then added without a further multiply.
    int combined = HashUtils.mixBoolean(31 * result, 31, reverseVideo);
    result = combined + (transition == null ? 0
        : transition.hashCode());
    result = 31 * result + (timelineStartUs == null ? 0
        : timelineStartUs.hashCode());
    result = 31 * result + (transform == null ? 0
        : transform.hashCode());
    result = 31 * result + (chromaKey == null ? 0
        : chromaKey.hashCode());
    result = 31 * result
        + Boolean.hashCode(suppressChromaKey);
    return result;
  }

  @Override
  public String toString() {
    return "VideoClip(inputPath="
        + inputPath
        + ", startUs="
        + startUs
        + ", endUs="
        + endUs
        + ", volume="
        + volume
        + ", equalizer="
        + equalizer
        + ", playbackSpeed="
        + playbackSpeed
        + ", reverseVideo="
        + reverseVideo
        + ", transition="
        + transition
        + ", timelineStartUs="
        + timelineStartUs
        + ", transform="
        + transform
        + ", chromaKey="
        + chromaKey
        + ", suppressChromaKey="
        + suppressChromaKey
        + ")";
  }
}
