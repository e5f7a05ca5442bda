package unnamed;

/** Stand-in for Glide's DataUrlLoader.DataDecoder (renamed): decodes a data: URI's payload; callers name only the type. */
public interface DataUriDecoder {
}
