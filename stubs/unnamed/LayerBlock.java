package unnamed;

/** Stand-in for Compose UI's graphics-layer block (GraphicsLayerScope.() -> Unit) that a placeable is laid out with. */
public interface LayerBlock {
}
