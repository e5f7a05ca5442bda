package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for a library future callback: records the outcome for the player it belongs to. */
public final class ResultListener implements FutureCallback<Object> {
    public final Object owner;
    public final boolean flag;
    public final Object state;
    public Object result;
    public Throwable failure;

    public ResultListener(Object owner, boolean flag, Object state) {
        this.owner = owner;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public void onSuccess(Object value) {
        result = value;
    }

    @Override
    public void onFailure(Throwable t) {
        failure = t;
    }
}
