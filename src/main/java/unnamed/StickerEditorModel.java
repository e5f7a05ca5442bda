package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The sticker editor's state: what it shows (uiState) and the messages it gives the user. */
public final class StickerEditorModel {
    public final MutableStateFlow<StickerUiState> uiState;
    public final EditorMessages messages = new EditorMessages();

    public StickerEditorModel(StickerUiState initialState) {
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
    }
}
