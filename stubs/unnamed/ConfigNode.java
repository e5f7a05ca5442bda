package unnamed;

/** Stand-in for the config an AttachedState node is given (compared by identity only). */
public class ConfigNode {
}
