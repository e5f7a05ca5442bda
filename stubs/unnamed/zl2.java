package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/** Stand-in for Guava's ImmutableList.Builder under its renamed name: b adds one element, c adds all. */
public final class zl2 {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public zl2 b(Object element) {
        builder.add(element);
        return this;
    }

    public zl2 c(Iterable<?> elements) {
        builder.addAll(elements);
        return this;
    }

    public List<Object> build() {
        return builder.build();
    }
}
