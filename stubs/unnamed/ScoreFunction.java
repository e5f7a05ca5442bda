package unnamed;

/** Stand-in for a renamed library-internal scoring function: score gives an object's count (higher sorts first in SwitchComparator). */
public interface ScoreFunction {
    int score(Object value);
}
