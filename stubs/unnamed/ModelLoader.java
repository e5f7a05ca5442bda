package unnamed;

/** Stand-in for Glide's ModelLoader as the renamed factories name it: a loader from models of M to data of D. */
public interface ModelLoader<M, D> {
}
