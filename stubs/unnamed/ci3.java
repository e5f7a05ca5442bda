package unnamed;

/** Stand-in for a renamed scrolling logic (ci3): c(scope, delta) scrolls by delta in scope and gives back the distance consumed. */
public interface ci3 {
    float c(qw4 scope, float delta);
}
