package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the video editing plugin's open requests by operation id; a request is answered by whoever detaches it. */
public final class PendingRequests {
    public final ConcurrentHashMap<String, Object> requests = new ConcurrentHashMap<>();

    public void put(String operationId, Object request) {
        if (operationId != null) {
            this.requests.put(operationId, request);
        }
    }

    /**
     * Removes the request if it is still the one registered under operationId and gives it back;
     * null when another caller detached it first. A request without an operation id is untracked
     * and given back as is.
     */
    public Object detach(Object request, String operationId) {
        if (operationId == null) {
            return request;
        }
        return this.requests.remove(operationId, request) ? request : null;
    }
}
