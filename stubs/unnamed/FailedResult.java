package unnamed;

/** Stand-in for kotlinx.coroutines' ChannelResult.Failed: the value that marks a failed channel operation. */
public class FailedResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
