package unnamed;

/** An event of the video editor's colour panel: start a colour edit, or an update of the open one. */
public interface ColorEditEvent {
}
