package unnamed;

/** Stand-in for the video editing plugin's request that answers with data (bytes or a map): its reply and progress key. */
public final class DataRequest {
    public final MethodResult result;
    public final String progressKey;

    public DataRequest(MethodResult result, String progressKey) {
        this.result = result;
        this.progressKey = progressKey;
    }
}
