package unnamed;

/**
 * Stand-in for Compose runtime's State under its renamed name: a value read with getValue (the
 * stand-in composer's state holders, MutableStateHolder, are one). It is Compose's State too.
 */
public interface gf5 extends androidx.compose.runtime.State<Object> {
    @Override
    Object getValue();
}
