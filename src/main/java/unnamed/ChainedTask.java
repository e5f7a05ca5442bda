/*
 * A ga5 that reports itself done as soon as it is built, holding a fixed result and a source ga5
 * whose k() runs in the constructor and whose l() runs on completion.
 */
package unnamed;

public final class ChainedTask extends ga5 {
    public final ActionHandler result;
    public final ga5 source;
    public ChainedTask(long id, ka5 newState, ActionHandler result, ga5 source) {
        super(id, newState);
        this.result = result;
        this.source = source;
        source.k();
    }

    @Override
    public final ActionHandler getResult() {
        return result;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final void onComplete() {
        // c guards against a second run; a() runs first only when b differs from source.g().
        if (c ) {
            return;
        } else {
            ga5 loop = source;
            if (b != loop.g()) a();
            loop.l();
            c = true;
            synchronized (ma5.c) {
                o();
            }
            return;
        }
    }

    @Override
    public final ga5 withResult(ActionHandler newResult) {
        // Keeps the id, state and source and merges the new result into the old one through ma5.i.
        ga5 newTask = new ChainedTask(b, a, ma5.i(newResult, result, true), source);
        return newTask;
    }
}
