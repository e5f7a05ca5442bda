package unnamed;

/** Owner of applyTo, which applies a VideoAudioEditIntent to a document (the body is EditorEventHandler kind 5). */
public final class VideoAudioEditIntents {
    private VideoAudioEditIntents() {
    }
}
