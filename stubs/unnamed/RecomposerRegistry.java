/*
 * Unlinks an info from the running ordered set by relinking its neighbours in a new map, retrying
 * while a concurrent update wins.
 */
package unnamed;

/** Stand-in for the recomposer's removeRunning: takes an info out of the running recomposers. */
public final class RecomposerRegistry {
    private RecomposerRegistry() {
    }

    public static void removeRunning(Object info) {
        AtomicStateFlow running = RecomposerCore.runningRecomposers;
        OrderedSet current;
        OrderedSet updated;
        do {
            current = (OrderedSet) running.getValue();
            Links links = (Links) current.links.get(info);
            if (links == null) {
                return;
            }
            OrderedSet.LinkMap map = current.links.remove(info);
            Object first = current.first;
            Object last = current.last;
            if (links.previous != Sentinel.END) {
                Links before = (Links) map.get(links.previous);
                map = map.put(links.previous, new Links(before.previous, links.next));
            } else {
                first = links.next;
            }
            if (links.next != Sentinel.END) {
                Links after = (Links) map.get(links.next);
                map = map.put(links.next, new Links(links.previous, after.next));
            } else {
                last = links.previous;
            }
            updated = new OrderedSet(first, last, map);
        } while (!running.compareAndSet(current, updated));
    }
}
