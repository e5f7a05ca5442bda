package unnamed;

/** Stand-in for Compose foundation's no-op drag callbacks under their renamed name: a the no-op onDragStarted, b the no-op onDragStopped. */
public final class sf1 {
    public static final FlowCollector2 a = new FlowCollector2() {
        @Override
        public Object invoke(Object scope, Object value, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    };
    public static final FlowCollector2 b = new FlowCollector2() {
        @Override
        public Object invoke(Object scope, Object value, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    };

    private sf1() {
    }
}
