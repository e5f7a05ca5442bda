package unnamed;

/** The engine that a kind-1 VersionProvider runs on; callers only construct it and name its type. */
public final class ModernEngine implements Engine {
    public ModernEngine() {
    }
}
