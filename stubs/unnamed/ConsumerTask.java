package unnamed;

/** Stand-in for library runnables merged by kind (14: gives a consumer a value). */
public final class ConsumerTask implements Runnable {
    public final OutputConsumer consumer;
    public final Object value;
    public final byte kind;

    public ConsumerTask(OutputConsumer consumer, Object value, byte kind) {
        this.consumer = consumer;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
