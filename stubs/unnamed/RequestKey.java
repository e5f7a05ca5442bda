package unnamed;

/** Stand-in for the renamed key a retryable load is run for (only handed on). */
public interface RequestKey {
}
