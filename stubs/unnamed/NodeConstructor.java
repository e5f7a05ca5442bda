package unnamed;

/** Stand-in for Compose UI's node constructor (ComposeUiNode.Constructor) under its renamed name: makes a new layout node. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
