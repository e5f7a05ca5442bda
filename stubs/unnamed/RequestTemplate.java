package unnamed;

/** Stand-in for the camera pipeline's RequestTemplate: the camera2 capture template a request is built from, by its int value. */
public final class RequestTemplate {
    public final int value;

    public RequestTemplate(int value) {
        this.value = value;
    }

    /** The template's text form. */
    public static String format(int value) {
        return "RequestTemplate(value=" + value + ")";
    }

    @Override
    public String toString() {
        return format(value);
    }
}
