package unnamed;

/** What publishes a file (SuspendLambdaTask kind 2): publish takes its absolute path and gives the publish result. */
public interface PublishConfig {
    Object publish(String absolutePath, Object continuation);
}
