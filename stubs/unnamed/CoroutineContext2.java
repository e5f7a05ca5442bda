package unnamed;

/** Stand-in for a coroutine context (kotlin's CoroutineContext) as the renamed coroutine internals name it. */
public interface CoroutineContext2 {
    /** Compose UI's LayoutDirection.Rtl, where a composition local of the layout direction is compared under this name (see tv2). */
    tv2 Rtl = tv2.Rtl;
}
