package unnamed;

/** Stand-in for kotlinx's Flow under its renamed name (px1): j is collect(collector), callable with an explicit continuation. */
public interface px1 {
    Object j(Object collector, Object continuation);
}
