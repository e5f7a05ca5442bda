package unnamed;

/** Stand-in for a NodeSpec element value that wraps one value (hashed by NodeSpec). */
public class NodeConfig {
    public Object value;
}
