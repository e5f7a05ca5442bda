package unnamed;

/** Stand-in for a renamed library owner: h the current task, g its companion value, l the open frame. */
public final class rs5 {
    public pl5 h;
    public Object g;
    public k31 l;
}
