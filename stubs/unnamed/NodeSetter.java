package unnamed;

/** Stand-in for one of Compose UI's node setters (ComposeUiNode's SetMeasurePolicy etc.) under its renamed name; a NodeUpdater. */
public interface NodeSetter extends NodeUpdater {
}
