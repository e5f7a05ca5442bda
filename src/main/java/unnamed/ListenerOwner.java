package unnamed;

/** The owner a ListenerRegistry is made for; the registry keeps nothing of it. */
public interface ListenerOwner {
}
