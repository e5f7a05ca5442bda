package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow of the editor state mapped by kind: kind 1 gives the sticker paths of the state's
 * document (empty without a document), what the sticker images are loaded for.
 */
public final class FrameListener2 implements Flow<Object> {
    public final Flow<?> source;
    public final int kind;

    public FrameListener2(Flow<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The value that value maps to. */
    public final Object map(Object value) {
        VideoEditDocument document = ((VideoEditorState) value).document;
        List<String> paths = new ArrayList<>();
        if (document != null) {
            for (Object overlay : (Iterable<?>) document.overlays) {
                ClipState state = (ClipState) overlay;
                if (state.type == ItemType.STICKER && state.stickerPath != null) {
                    paths.add(state.stickerPath);
                }
            }
        }
        return paths;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return ((Flow) source).collect(new FlowCollector<Object>() {
            @Override
            public Object emit(Object value, Continuation<? super kotlin.Unit> next) {
                return collector.emit(map(value), next);
            }
        }, continuation);
    }
}
