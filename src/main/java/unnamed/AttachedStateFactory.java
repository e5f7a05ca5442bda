/*
 * Describes an AttachedState by four references: a key, a parent, a config and a scope. create
 * builds a fresh state from them. update rebinds an existing state in place and moves the two-way
 * link between key and state over to this factory's key. equals and hashCode cover the same four
 * fields.
 */
package unnamed;

final class AttachedStateFactory extends SpecBase {
    
    public final AttachKey key;
    
    public final ParentNode parent;
    
    public final ConfigNode config;
    
    public final ScopeHandle scope;
    

    public AttachedStateFactory(AttachKey key, ParentNode parent, ConfigNode config, ScopeHandle scope) {
        this.key = key;
        this.parent = parent;
        this.config = config;
        this.scope = scope;
    }

    @Override
    public final ModifierNode create() {
        // Every call returns a new state, while update reuses an existing one.
        return new AttachedState(this.key, this.parent, this.config, this.scope);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedStateFactory)) {
            return false;
        }
        AttachedStateFactory attachedStateFactory = (AttachedStateFactory) obj;
        // Fields are compared by reference, so a factory holding equal but distinct objects counts
        // as different.
        return this.key == attachedStateFactory.key && this.parent == attachedStateFactory.parent && this.config == attachedStateFactory.config && this.scope == attachedStateFactory.scope;
    }

    @Override
    public final void update(ModifierNode sink) {
        // The sink must be an AttachedState, otherwise the cast throws ClassCastException.
        AttachedState attachedState = (AttachedState) sink;
        // Clears the old key's back-link first so that key no longer points at a state it has
        // left. After that, the new key and the state point at each other.
        attachedState.key.sink = null;
        attachedState.key = this.key;
        this.key.sink = attachedState;
        // Copies the state's current attached flag onto the new key, so the key reports Attached
        // or Detached at once.
        this.key.attachState = attachedState.attached ? AttachState.Attached : AttachState.Detached;
        attachedState.parent = this.parent;
        attachedState.config = this.config;
        attachedState.scope = this.scope;
    }

    @Override
    public final int hashCode() {
        return (((((this.key.hashCode() * 31) + this.parent.hashCode()) * 31) + this.config.hashCode()) * 31) + this.scope.hashCode();
    }
}
