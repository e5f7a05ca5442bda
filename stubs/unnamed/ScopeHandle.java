package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineScope under its renamed name. */
public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
