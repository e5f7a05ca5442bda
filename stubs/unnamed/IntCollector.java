package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose foundation's nested prefetch scope of a lazy list: count is the strategy's
 * nested item count (-1 while unset), and collect schedules one item index for prefetch.
 */
public class IntCollector {
    public int count = -1;
    public final List<Integer> scheduled = new ArrayList<>();

    public void collect(int index) {
        scheduled.add(index);
    }
}
