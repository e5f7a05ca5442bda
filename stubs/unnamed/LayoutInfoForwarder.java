package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/** Stand-in for androidx.window's layout listener of a window layout flow (kind 6): offers each layout info to the flow's producer. */
public final class LayoutInfoForwarder implements WindowLayoutListener {
    public final ProducerScope producer;
    public final byte kind;

    public LayoutInfoForwarder(ProducerScope producer, byte kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public void accept(Object info) {
        producer.getChannel().offer(info);
    }
}
