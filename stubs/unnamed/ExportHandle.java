package unnamed;

/** Stand-in for a renamed library handle (ExportHandle) that SuspendLambdaTask kind 20 releases after a frame. */
public interface ExportHandle {
}
