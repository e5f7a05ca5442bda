package unnamed;

/** Something that holds a resource or a registration until it is disposed of. */
public interface Disposable {
    void dispose();
}
