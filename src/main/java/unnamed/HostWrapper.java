/*
 * Holds the FlowCollector2 passed at construction and declares no methods of its own.
 */
package unnamed;

public final class HostWrapper extends LerpUtil implements ScopeAware {
    public final FlowCollector2 owner;

    public HostWrapper(FlowCollector2 owner) {
        this.owner = owner;
    }
}
