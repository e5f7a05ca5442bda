package unnamed;

/** Stand-in for CameraX camera-pipe's commands that go ahead of the others in the queue. */
public interface PriorityCommand extends CaptureCommand {
}
