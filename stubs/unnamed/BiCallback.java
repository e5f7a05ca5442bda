package unnamed;

/** Stand-in for Kotlin's Function2 under a renamed name: a function of two arguments, called as invoke(a, b). */
public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object>, t62 {
}
