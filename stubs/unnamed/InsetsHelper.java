package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat: the window insets that a screen last got. */
public final class InsetsHelper {
}
