package unnamed;

/** Stand-in for a renamed library holder of serializers and loader options (TaskBridge's create() reads both). */
public class MapBuilder {
    public Object serializers;
    public Object options;
}
