package unnamed;

/** Stand-in for Compose UI's density scope, the parent of the pointer-input and drawing scopes. */
public interface DrawScope extends Density {}
