package unnamed;

/** Stand-in for Compose's holder of default window-insets values (only read, through Logger3.insetsDefaults). */
public final class InsetsDefaults {
}
