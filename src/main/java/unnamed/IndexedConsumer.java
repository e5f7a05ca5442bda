/*
 * Hands a fixed target and index to whatever observer it is given.
 */
package unnamed;

public final class IndexedConsumer implements ValueConsumer {
    public final byte kind;
    public final ConsumerTarget target;
    public final int index;

    public IndexedConsumer(ConsumerTarget target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void accept(Object observer) {
        // Both kind values reach the same handle call; an observer that is not a Consumer2 fails
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                ((Consumer2) observer).handle(this.target, this.index);
                break;
            default:
                ((Consumer2) observer).handle(this.target, this.index);
                break;
        }
    }
}
