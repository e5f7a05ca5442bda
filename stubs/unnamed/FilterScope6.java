package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the renamed merged lambdas of the text context menu's collection. Kind 11 runs a provider's builder on
 * its FilterCollector; the two-function form (kind 0) is the traversal block: for each provider node it runs the node's
 * builder through the scope and hands the node's filter to addFilter, then goes on (true).
 */
public final class FilterScope6 implements Function1 {
    public final Object target;
    public final Function1 addFilter;
    public final byte kind;

    public FilterScope6(Object target, byte kind) {
        this.target = target;
        this.addFilter = null;
        this.kind = kind;
    }

    public FilterScope6(Object scope, Object addFilter) {
        this.target = scope;
        this.addFilter = (Function1) addFilter;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 11:
                ((Function1) argument).invoke(target);
                return Unit.INSTANCE;
            case 0: {
                FilterSource node = (FilterSource) argument;
                if (node.menuBuilder != null) {
                    ((Function1) target).invoke(node.menuBuilder);
                }
                if (node.filter != null) {
                    addFilter.invoke(node.filter);
                }
                return Boolean.TRUE;
            }
            default:
                throw new UnsupportedOperationException("lambda kind " + kind);
        }
    }
}
