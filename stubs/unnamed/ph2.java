package unnamed;

/** Stand-in for a renamed audio encoder (ph2): c() starts it, b(data) feeds it PCM. */
public interface ph2 {
    void c();

    void b(byte[] data);
}
