/*
 * Joins the session, session-observer and AutoCloseable contracts into one type that adds no
 * members.
 */
package unnamed;

public interface CloseableSession extends SessionBase, SessionObserver, AutoCloseable {}
