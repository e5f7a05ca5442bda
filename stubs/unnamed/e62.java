package unnamed;

/** Stand-in for Kotlin's Function1 under its renamed name: a function of one argument, called as b(arg). */
public interface e62 extends t62 {
    Object b(Object arg);
}
