package unnamed;

/** An event from the timeline's tracks: a seek, a playback position while moving audio, a range seek or a new clip. */
public interface TrackEvent {
}
