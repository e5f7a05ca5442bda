package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The call that the alert service is ringing for: its id ("" when none), when it expires, whether
 * it has been silenced, and the ids of calls already ended, which are never started again.
 */
public final class CallState {
    public String currentCallId = "";
    public long expiresAt;
    public boolean silenced;
    public final Set<String> endedCallIds = Collections.synchronizedSet(new LinkedHashSet<>());

    /**
     * Ends the call with this id. With markDismissed the id is remembered as ended, so a late
     * start intent for it is refused. True only when it was the current call, which is then
     * cleared.
     */
    public final synchronized boolean tryRelease(String callId, boolean markDismissed) {
        if (callId == null || StringUtils.isBlank(callId)) {
            return false;
        }
        if (markDismissed) {
            endedCallIds.add(callId);
        }
        if (!callId.equals(currentCallId)) {
            return false;
        }
        currentCallId = "";
        expiresAt = 0L;
        silenced = false;
        return true;
    }
}
