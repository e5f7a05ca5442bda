package unnamed;

import java.util.ArrayList;

/** Stand-in for a renamed library queue of operations (RunnableHolder) waiting while a transaction is current. */
public final class TransactionQueue {
    public final ArrayList<Object> pendingOps = new ArrayList<>();
    /** The transaction under way, or null. */
    public Object current;
}
