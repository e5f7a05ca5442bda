package unnamed;

/** Stand-in for Compose text's font resolve interceptor: the system font-weight adjustment (0 below API 31). */
public final class LevelHolder {
    public final int level;

    public LevelHolder(int level) {
        this.level = level;
    }
}
