package unnamed;

/** The item a TargetHandler is told about (its start, stop or cancel); it carries no members of its own. */
public interface ActionItem {
}
