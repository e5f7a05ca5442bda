package unnamed;

/** Stand-in for Kotlin's Function3 under its renamed name: a function of three arguments, called as h(a, b, c). */
public interface u62 extends t62 {
    Object h(Object first, Object second, Object third);
}
