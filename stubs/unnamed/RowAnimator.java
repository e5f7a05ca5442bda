package unnamed;

/** Stand-in for RecyclerView's ItemAnimator as TaskRunner kind 13 holds it. */
public class RowAnimator {
}
