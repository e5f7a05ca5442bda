package unnamed;

/** Stand-in for the Compose scope object that a scope lambda receives (unused by the lambda). */
public final class ScopeArgument {
}
