package unnamed;

/** Stand-in for Glide's ResourceTranscoder (renamed): turns a resource into another, with the load's options. */
public interface zo4 {
    RecyclableResource i(RecyclableResource resource, LoadOptions options);
}
