package unnamed;

import android.util.SparseArray;

/**
 * The editor session API that TextureApiHandler calls (renamed EditSession2, as EditSession is
 * another class here): the texture surfaces by id, which setSurfaceSize resizes, and the calls.
 * Nothing in the first commit implements it.
 */
public abstract class EditSession2 {
    public final SparseArray surfaceProducers = new SparseArray();

    public abstract void initialize(InitMessage message, MapReplyCallback result);

    public abstract void release(LongHolder textureId);

    public abstract void processClip(ClipMessage message, MapReplyListener result);

    public abstract void previewClip(ClipMessage message, MapReplyCallback result);

    public abstract void play(PlaybackMessage message);

    public abstract void export(ExportMessage message, MapReplyListener result);

    public abstract void seek(SeekMessage message, MapReplyCallback result);

    public abstract void pause(PlaybackMessage message);

    public abstract Object getStatus();

    public abstract void save(SaveMessage message, MapReplyListener result);
}
