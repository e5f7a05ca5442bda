package unnamed;

/** Stand-in for Media3's Format as a decoder sort reads it (callers that want Media3's own import it by name): the sample type name and codecs. */
public class Format {
    public String typeName;
    public String codecs;
}
