package unnamed;

/** Stand-in for a library pipeline's info: config is passed on with the project info. */
public class PipelineInfo {
    public Object config;
}
