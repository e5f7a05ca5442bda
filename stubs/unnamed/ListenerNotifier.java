package unnamed;

/** Stand-in for the Play services ListenerHolder.Notifier of a location callback: tells the listener the location availability. */
public interface ListenerNotifier {
    void onLocationAvailability(Object listener);
}
