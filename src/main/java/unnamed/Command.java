package unnamed;

/** A command sent to the video editor's text panel (SpeedSeekPlayer.handleCommand). */
public interface Command {
}
