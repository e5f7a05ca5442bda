package unnamed;

/** Stand-in for Kotlin's Function0 under its renamed name: a function of no arguments, called as a(). */
public interface c62 extends t62 {
    Object a();
}
