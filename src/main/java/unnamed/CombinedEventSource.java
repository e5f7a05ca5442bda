/*
 * Combines SampleSource and EventSource2 into one type, adding no members.
 */
package unnamed;

public interface CombinedEventSource extends SampleSource, EventSource2 {}
