package unnamed;

/** A state base class that SimpleBaseHolder extends without adding anything; callers name only the type. */
public abstract class BaseState {
}
