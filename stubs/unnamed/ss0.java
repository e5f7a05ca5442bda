package unnamed;

/** Stand-in for CameraX's Config: a set of options read by key (yu3, the options bundle, is one). */
public interface ss0 {
}
