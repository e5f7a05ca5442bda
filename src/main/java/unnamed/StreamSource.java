/*
 * Declares one method, open, through which an implementation supplies a Resource.
 */
package unnamed;

public interface StreamSource {
    Resource open();
}
