package unnamed;

/** Stand-in for one of the values a NodeSpec element gives its Node (compared and hashed only). */
public class NodeParam {
}
