package unnamed;

/** Stand-in for Compose runtime's RememberManager as an operation's execute step receives it (no member is called on it). */
public class TimingInfo {
}
