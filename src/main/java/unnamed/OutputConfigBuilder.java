package unnamed;

/** Builds one output configuration of a camera preview (PreviewController.configFor gives it). */
public interface OutputConfigBuilder {
    Object build();
}
