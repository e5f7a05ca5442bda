package unnamed;

/** What a TargetHandle is bound to and unbound from; callers name only the type. */
public interface Target {
}
