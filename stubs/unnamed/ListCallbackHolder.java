package unnamed;

import java.util.List;

/** Stand-in for a library holder of a list-result listener: told the list, or the error. */
public class ListCallbackHolder {
    public Listener listener;

    /** Told the result list or the failure. */
    public interface Listener {
        void onResult(List<?> result);

        void onError(Throwable error);
    }
}
