package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine blocks that SuspendTask's channel calls run: the acknowledged checkpoint's removal
 * (MultiStepCoroutine kind 21, variant 11) and the audio library search, the reference to
 * SearchSource's search (StateActionHandler kind 6, variant 8). Built here in Java so that the
 * Kotlin file compiles while these classes are outside the build; fold into SuspendTask once in.
 */
public final class EditorCallBlocks {
    private EditorCallBlocks() {
    }

    /** Deletes the checkpoint under filesDir named by receipt (DraftStore.target) if it still holds receipt's revision; gives Boolean. */
    public static Function2 removeCheckpoint(File filesDir, VideoCheckpointReceipt receipt) {
        return new MultiStepCoroutine(filesDir, receipt, null, (byte) 21);
    }

    /** The suspend search (query, continuation) over the Flutter audio library channel; gives the tracks (fb6). */
    public static Function2 searchAudioLibrary() {
        return new StateActionHandler(2, SearchSource.INSTANCE, SearchSource.class, "search",
                "search(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 6);
    }
}
