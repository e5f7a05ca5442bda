package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the video editing plugin's request that answers with a list: its reply, progress key and once-only flag. */
public final class ListRequest {
    public final MethodResult result;
    public final String progressKey;
    public final AtomicBoolean completed = new AtomicBoolean(false);

    public ListRequest(MethodResult result, String progressKey) {
        this.result = result;
        this.progressKey = progressKey;
    }
}
