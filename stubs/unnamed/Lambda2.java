package unnamed;

/** Stand-in for Kotlin's Function2 under its renamed name, as composable blocks take it: (composer, changed flags). */
public interface Lambda2 extends kotlin.jvm.functions.Function2 {
}
