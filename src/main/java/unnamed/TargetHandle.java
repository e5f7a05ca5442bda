package unnamed;

/** A listener handle that can be bound to a target and unbound from it (TargetConsumer does either for each handle). */
public interface TargetHandle {
    void bindTo(Target target);

    void unbindFrom(Target target);
}
