package unnamed;

/** Stand-in for a renamed library's node that a ProducerLoop walks over; the loop's frame keeps the current one. */
public class ProducerNode {
}
