package unnamed;

/** Stand-in for a Media3 audio processor kind that MediaUtils.hasNonStandardTrack counts as changing the track whatever its settings. */
public interface AudioEffectMarker {
}
