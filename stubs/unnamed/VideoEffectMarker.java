package unnamed;

/** Stand-in for a Media3 video effect kind that MediaUtils.hasNonStandardTrack counts as changing the track (one that changes timestamps). */
public interface VideoEffectMarker {
}
