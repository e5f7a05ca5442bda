package unnamed;

import java.util.function.Consumer;

/** Stand-in for a library holder whose consumer receives events. */
public final class ResultHolder {
    public final Consumer<Object> consumer;

    public ResultHolder(Consumer<Object> consumer) {
        this.consumer = consumer;
    }
}
