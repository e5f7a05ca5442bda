package unnamed;

/** What a StateHolder2 is bound to; callers name only the type. */
public interface NodeBinding {
}
