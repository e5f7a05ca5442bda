package unnamed;

/** Stand-in for a renamed library completer: it is signalled with a value, then completed once with a result. */
public class Completer {
    public Object signal;
    public Object result;
    public boolean completed;

    public void signal(Object value) {
        signal = value;
    }

    public synchronized void complete(Object value) {
        if (!completed) {
            completed = true;
            result = value;
        }
    }
}
