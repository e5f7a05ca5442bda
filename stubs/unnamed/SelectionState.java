package unnamed;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for a camera-pipe choice among items (MultiStepCoroutine kinds 16, 18): first is the
 * range of the items' values (a RangeBuilder), second the chosen Candidate; select replaces the choice.
 */
public final class SelectionState {
    public final Collection<?> items;
    public final boolean inclusive;
    public final Lazy<RangeBuilder> first;
    public final Lazy<Candidate> second;
    public Object selected;

    public SelectionState(Collection<?> items, boolean inclusive) {
        this.items = items;
        this.inclusive = inclusive;
        this.first = LazyKt.lazy(() -> {
            RangeBuilder builder = new RangeBuilder();
            for (Object item : items) {
                if (item instanceof Number) {
                    builder.add(((Number) item).intValue());
                }
            }
            return builder;
        });
        this.second = LazyKt.lazy(() -> {
            RangeBuilder range = first.getValue();
            return range.isValid() ? new Candidate(new Candidate.Entry(range.range.get().getUpper())) : null;
        });
    }

    /** Makes value the selected item. */
    public void select(Object value) {
        this.selected = value;
    }

    /** Where text offsets go once shown (Compose's OffsetMapping.originalToTransformed): unchanged unless a mapping is set. */
    public java.util.function.IntUnaryOperator offsetMapping = java.util.function.IntUnaryOperator.identity();

    public int toTransformedOffset(int offset) {
        return offsetMapping.applyAsInt(offset);
    }
}
