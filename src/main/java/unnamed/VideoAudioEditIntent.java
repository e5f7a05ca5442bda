package unnamed;

/** An edit the user asks for on the original audio of a clip or on an audio track (volume, fades, selection, removal, looping, trim). */
public interface VideoAudioEditIntent {
}
