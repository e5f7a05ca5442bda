package unnamed;

/** Stand-in for kotlinx-coroutines' Incomplete job state: a job that has no final state yet. */
public class IncompleteState {
}
