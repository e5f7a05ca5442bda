package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the shared_preferences plugin's list encoder (SharedPreferencesListEncoder) under
 * its renamed name: a string list to and from the text stored after the list prefix.
 */
public interface ListCodec {
    String encode(List<?> list) throws IOException;

    List<String> decode(String encoded) throws IOException;
}
