// Stand-in for the function type that a one-argument suspend lambda implements on the JVM.
package unnamed

/** A suspend lambda of one argument as the JVM sees it: invoke(argument, continuation). */
typealias SuspendFunction2 = Function2<Any?, Any?, Any?>
