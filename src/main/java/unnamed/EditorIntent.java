package unnamed;

/** An intent sent to the editor, such as selecting a track (TrackSelect); callers name only the type. */
public interface EditorIntent {
}
