/*
 * A callback that decides whether five int values together are accepted.
 */
package unnamed;

public interface IntQuintPredicate {
   boolean accepts(int first, int second, int third, int fourth, int fifth);
}
