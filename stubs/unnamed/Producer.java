package unnamed;

/** Stand-in for Kotlin's Function0 as the thumbnail code names it: a function of no arguments, called as invoke(). */
public interface Producer extends kotlin.jvm.functions.Function0<Object>, t62 {
}
