package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Stand-in for the PDF view library's DocumentSource (the library can't be had here): where a
 * document is read from. It opens the document's bytes for reading.
 */
public interface DocumentSource {
    ParcelFileDescriptor open(Context context) throws IOException;
}
