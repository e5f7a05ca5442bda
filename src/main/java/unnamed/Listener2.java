package unnamed;

/** A callback interface that ProcessorCallback extends; callers name only the type. */
public interface Listener2 {
}
