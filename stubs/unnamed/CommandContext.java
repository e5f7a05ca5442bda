package unnamed;

/** Stand-in for Compose foundation's lazy-list prefetch strategy, as its nested-prefetch block captures it (nothing is read). */
public class CommandContext {
}
