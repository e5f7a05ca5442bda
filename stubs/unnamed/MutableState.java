package unnamed;

/** Stand-in for Compose runtime's MutableState under the name the renamed code uses: a value read and replaced (MutableStateFlag and MutableStateHolder are ones). */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
