package unnamed;

/** Stand-in for Compose UI's DrawScope as LayoutAction's draw block receives it: the PackedSize draw scope under another name. */
public interface CanvasScope extends PackedSize {
}
