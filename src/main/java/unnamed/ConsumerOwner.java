package unnamed;

/** The owner a TargetConsumer is created for; callers name only the type. */
public interface ConsumerOwner {
}
