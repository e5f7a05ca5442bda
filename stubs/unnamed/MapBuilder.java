package unnamed;

/** Stand-in for a renamed library holder of serializers and loader options (TaskBridge's create() reads both). */
public class MapBuilder {
    public Object serializers;
    public Object options;
    /** The entries built so far (ChannelMap takes a snapshot of them). */
    public final java.util.Map values = new java.util.HashMap();
    /** Kotlin's Ref.ObjectRef under this name: the captured value (SampleWriteTask's muxer codec info). */
    public Object value;
}
