package unnamed;

/** Stand-in for Compose foundation's ScrollScope: transform(delta) is scrollBy(delta), giving back the distance consumed. */
public interface ScrollingScope {
    float transform(float delta);
}
