package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** An import in progress: the files it has written so far, and whether it was committed (else they are removed). */
public class ImportState {
    public final List<File> files = new ArrayList<>();
    public volatile boolean committed;
}
