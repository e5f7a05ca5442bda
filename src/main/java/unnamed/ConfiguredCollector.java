/*
 * Captures the arguments of one CollectorUtils.collect call and replays them whenever it is
 * invoked with a composer and an Integer.
 */
package unnamed;

public final class ConfiguredCollector implements ComposableContent {
    public final String name;
    public final ContentSource source;
    public final boolean enabled;
    public final Action handler;
    public final int flags;

    public ConfiguredCollector(String name, ContentSource source, boolean enabled, Action handler, int flags) {
        this.name = name;
        this.source = source;
        this.enabled = enabled;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1's value is discarded; only the stored flags, with the lowest bit set and passed
        // through updateChangedFlags, reach collect.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int i = CoroutineUtils2.updateChangedFlags(flags | 1);
        CollectorUtils.collect(name, source, enabled, handler, composer, i);
        return UnitValue.INSTANCE;
    }
}
