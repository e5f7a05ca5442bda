package unnamed;

/** What a collector item shows beside its name (CollectorUtils.collect); nothing reads from it. */
public interface ContentSource {
}
