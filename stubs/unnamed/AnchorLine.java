package unnamed;

/** Stand-in for Compose UI's AlignmentLine under its renamed name: a line a placeable can be measured against. */
public abstract class AnchorLine {
}
