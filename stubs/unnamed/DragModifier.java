package unnamed;

/** Stand-in for Compose foundation's OffsetProvider under its renamed name: where a selection handle is (packed Offset). */
public interface DragModifier {
    long provide();
}
