// Stand-in for the function type that a two-argument suspend lambda implements on the JVM.
package unnamed

/** A suspend lambda of two arguments as the JVM sees it: invoke(first, second, continuation). */
typealias SuspendFunction3 = Function3<Any?, Any?, Any?, Any?>
