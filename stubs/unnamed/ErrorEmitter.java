package unnamed;

/** Stand-in for a renamed library sink of errors (MultiStepCoroutine kind 11). */
public interface ErrorEmitter {
    void emit(AppError error);
}
