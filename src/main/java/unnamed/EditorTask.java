package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A merged suspend lambda; kind 19 (the only kind written so far) releases a sticker asset that
 * did not end up in the project: its image file is deleted when it lies directly in the editor's
 * sticker directory (video-editor-stickers); catalog assets are left alone.
 */
public final class EditorTask extends cm5 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object asset;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public EditorTask(Object owner, Object asset, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.asset = asset;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return ((EditorTask) o((Continuation<Object>) completion, scope)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        return new EditorTask(this.owner, this.asset, completion, this.kind);
    }

    @Override
    public Object q(Object result) {
        ResultChecks.throwOnFailure(result);
        String path = ((VideoStickerSource) this.asset).path;
        try {
            File file = new File(path).getCanonicalFile();
            File parent = file.getParentFile();
            if (parent != null && parent.getName().equals("video-editor-stickers") && file.isFile()) {
                file.delete();
            }
        } catch (IOException e) {
            // An unresolvable path is left alone.
        }
        return kotlin.Unit.INSTANCE;
    }
}
