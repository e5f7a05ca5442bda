package unnamed;

/** Stand-in for androidx.window's ConsumerAdapter (renamed): adapts the extensions' consumers; callers name only the type. */
public class WindowLayoutCallback {
}
