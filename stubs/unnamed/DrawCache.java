package unnamed;

/**
 * Stand-in for Compose UI's CacheDrawScope: scope is the draw scope (its size); onDraw keeps the
 * block that draws and returns it as the draw result.
 */
public class DrawCache {
    public PackedSize scope;
    public Object drawBlock;

    public Object onDraw(Object block) {
        this.drawBlock = block;
        return block;
    }
}
