package unnamed;

/** A timeline controller restored from its saved float value (the value it starts from). */
public final class Controller {
    public final float initialValue;

    public Controller(float initialValue) {
        this.initialValue = initialValue;
    }
}
