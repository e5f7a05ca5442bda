/*
 * Pairs a Source with a Sink; the constructor throws if either is null.
 */
package unnamed;

public final class PairHolder {

    public final Source source;

    public final Sink sink;

    public PairHolder(Source source, Sink sink) {
        source.getClass();
        this.source = source;
        sink.getClass();
        this.sink = sink;
    }
}
