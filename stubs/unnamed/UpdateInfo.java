package unnamed;

/** Stand-in for a library value: an update event's data. */
public class UpdateInfo {
}
