package unnamed;

/** Stand-in for a library payload that is wrapped in a PayloadEvent before it reaches a state holder. */
public class Payload {
}
