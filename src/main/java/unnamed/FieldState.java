package unnamed;

/** A field's state whose current value PageStateLambda's variant 2 reads (current). */
public interface FieldState {
    Object current();
}
