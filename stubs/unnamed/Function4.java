package unnamed;

/** Stand-in for Kotlin's Function4 under its renamed name, as a lazy list's item content takes it (scope, index, composer, changed): renderItem is invoke. */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object renderItem(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return renderItem(p1, p2, p3, p4);
    }
}
