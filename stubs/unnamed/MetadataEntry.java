package unnamed;

/** Stand-in for Media3's Metadata.Entry as the renamed copies use it (one entry of a media item's metadata), without the parcel part. */
public interface MetadataEntry {
}
