package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in for Kotlin's EmptyMap under its renamed name: the empty read-only map, a. */
public final class qk1 extends AbstractMap {
    public static final qk1 a = new qk1();

    private qk1() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
