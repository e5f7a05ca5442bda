package unnamed;

/** Stand-in for the parent an AttachedState node is given (compared by identity only). */
public class ParentNode {
}
