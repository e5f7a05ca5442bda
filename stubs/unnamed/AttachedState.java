package unnamed;

/** Stand-in for the Compose modifier node an AttachedStateFactory element makes: it holds the element's key, parent, config and scope. */
public class AttachedState extends ModifierNode {
    public AttachKey key;
    public ParentNode parent;
    public ConfigNode config;
    public ScopeHandle scope;

    public AttachedState(AttachKey key, ParentNode parent, ConfigNode config, ScopeHandle scope) {
        this.key = key;
        this.parent = parent;
        this.config = config;
        this.scope = scope;
        key.sink = this;
    }
}
