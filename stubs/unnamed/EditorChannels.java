package unnamed;

/** Stand-in for a library bundle of an owner, a payload, a callback and an extra value. */
public class EditorChannels {
    public Object owner;
    public Object payload;
    public Object callback;
    public Object extra;
}
