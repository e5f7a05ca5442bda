/*
 * A future completed from outside through complete. Null is stored as the NULL marker, and only
 * the first caller whose compare-and-set swaps the value in gets true and runs finish.
 */
package unnamed;

public final class FutureValue extends AbstractFuture {
    public final boolean complete(Object obj) {
        Object nullValue = obj;
        if (obj == null) {
            nullValue = AbstractFuture.NULL;
        }
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, nullValue)) {
            AbstractFuture.finish(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }
}
