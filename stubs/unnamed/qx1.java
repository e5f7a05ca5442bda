package unnamed;

/** Stand-in for kotlinx's FlowCollector under its renamed name (qx1): i is emit(value). */
public interface qx1 {
    Object i(Object value, Object continuation);
}
