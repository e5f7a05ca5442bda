package unnamed;

/** Stand-in for Glide's ModelLoader under its renamed name: turns a model into data; the factories here only build and hand one back. */
public interface SourceLoader {
}
