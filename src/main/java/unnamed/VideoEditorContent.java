/*
 * Builds the video editor screen in two steps chosen by classId: branch 0 wraps a copy of this
 * object carrying classId 1 in a composable lambda and passes it to ComposeHost.render, and that
 * copy runs the default branch when invoked. The default branch reads the four state holders,
 * looks up the activity's session and retainedSession, and keeps 41 callbacks in remembered slots
 * of the ActionState, rebuilding each only when its key object changed or the slot is empty. It
 * then passes state values, the current player and every callback positionally to
 * VideoEditorScreen.render. Both branches call skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import com.brareto.social.videoeditor.VideoEditorActivity;

/**
 * Every field is final and k only reads them, so the copy built in branch 0 shares the same
 * activity, controllers and state holders as the instance that built it.
 */
public final class VideoEditorContent implements s62 {
    /**
     * Branch selector for k: only 0 takes the wrapping path; every other value, including the 1
     * that branch 0 gives its copy, runs the default branch.
     */
    public final byte classId;
    /**
     * Source of session and retainedSession, which the default branch re-reads and null-checks
     * before each use; it is also the receiver and remember key for requestVoiceoverRecording, and
     * the argument and key for the four EditTask callbacks and the ActionDispatcher2 callback.
     */
    public final VideoEditorActivity activity;
    /**
     * Receiver of the search callback and also its remember key, so that callback is rebuilt when
     * the ActionState reports this controller changed rather than when the session does.
     */
    public final SearchController searchState;
    /**
     * Receiver and remember key for the perform callback, which reaches VideoEditorScreen.render
     * as its last callback argument, just before the ActionState itself.
     */
    public final HapticThrottle audioMoveFeedback;
    /**
     * Its value is cast to VideoEditorState and read twice per executing pass: once for the whole
     * state passed first to render, and once more for the exportSettings passed fifth.
     */
    public final MutableStateHolder sessionState;
    /**
     * Its value is cast to SearchState and passed as the 27th render argument; a value of any
     * other type makes that cast throw ClassCastException.
     */
    public final gf5 libraryState;
    /**
     * Its value is cast to Boolean and unboxed, so a null value throws NullPointerException before
     * render runs; otherwise it becomes the 28th render argument, right after libraryState.
     */
    public final gf5 muteState;
    /**
     * Its value is cast to StickerPanelState and passed as the 39th render argument, between the
     * editText and editSticker callbacks.
     */
    public final gf5 stickerState;

    /**
     * Stores every argument as given with no null checks; a null activity or state holder fails
     * only later, when the default branch dereferences it, and branch 0 passes all seven
     * references on unchanged to its copy.
     */
    public VideoEditorContent(
            VideoEditorActivity activity,
            SearchController searchState,
            HapticThrottle audioMoveFeedback,
            MutableStateHolder sessionState,
            gf5 libraryState,
            gf5 muteState,
            gf5 stickerState,
            byte b) {
        this.classId = b;
        this.activity = activity;
        this.searchState = searchState;
        this.audioMoveFeedback = audioMoveFeedback;
        this.sessionState = sessionState;
        this.libraryState = libraryState;
        this.muteState = muteState;
        this.stickerState = stickerState;
    }

    /**
     * obj must be an ActionState and obj2 a non-null Integer of flags; any other type throws
     * ClassCastException, and a null Integer throws NullPointerException on unboxing. Every path
     * returns u16.a.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        // classId never changes after construction, so a given instance takes the same branch on
        // every call; the wrapper and the screen content are therefore two separate instances.
        switch (this.classId) {
            case 0:
                {
                    ActionState actionState = (ActionState) obj;
                    // Only the low two bits of these flags are examined, by the shouldExecute call
                    // below.
                    int intValue = ((Integer) obj2).intValue();
                    int defaultState = VideoEditorActivity.DEFAULT_STATE;
                    // Bit 0 becomes the first argument, and the second is false only when the low
                    // two bits equal 2: flags 2 give (0, false), flags 3 give (1, true), flags 0
                    // give (0, true), and flags 6 also give (0, false) because higher bits are
                    // ignored.
                    if (actionState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The lambda body is a new VideoEditorContent with classId 1 and the same
                        // seven references, so invoking it runs the default branch; this code
                        // builds that object afresh on each pass that gets here and does not store
                        // it in a remembered slot. The constants -212519345 and 6 are passed as
                        // given.
                        ComposeHost.render(
                                ComposableLambdas.composableLambda(
                                        -212519345,
                                        new VideoEditorContent(
                                                this.activity,
                                                this.searchState,
                                                this.audioMoveFeedback,
                                                this.sessionState,
                                                this.libraryState,
                                                this.muteState,
                                                this.stickerState,
                                                (byte) 1),
                                        actionState),
                                actionState,
                                6);
                    } else {
                        // When shouldExecute declines, nothing is built and the ActionState is
                        // told to skip this group; the method still returns normally.
                        actionState.skipToGroupEnd();
                    }
                    // Returned whether or not the wrapper was rendered.
                    return u16.a;
                }
            // Reached for every classId other than 0; the instance created in branch 0 with
            // classId 1 is the one that lands here.
            default:
                {
                    ActionState actionState2 = (ActionState) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    int defaultState2 = VideoEditorActivity.DEFAULT_STATE;
                    // Same two-bit test as branch 0 (flags 2 skip, flags 3 execute); when it
                    // declines, none of the 41 remembered slots below is read or written and
                    // render is not called.
                    if (actionState2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                        // First read of sessionState; this value goes to render unchanged as its
                        // first argument, while exportSettings is taken from a separate read
                        // further down.
                        VideoEditorState videoEditorState = (VideoEditorState)
                                this.sessionState.getValue();
                        VideoEditorActivity videoEditorActivity = this.activity;
                        VideoEditorViewModel videoEditorViewModel =
                                videoEditorActivity.session;
                        // Guards each read of session: when it is null, checkInitialized is called
                        // with the field name, and if that returns, throw null still raises
                        // NullPointerException, so no callback is ever built around a null
                        // receiver.
                        if (videoEditorViewModel == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        // The player is fetched anew on each executing pass and is not remembered,
                        // so render always receives whatever currentPlayer() returns at that
                        // moment, as its second argument.
                        androidx.media3.common.Player playerImpl = videoEditorViewModel.mediaSource.currentPlayer();
                        VideoEditorViewModel videoEditorViewModel2 =
                                videoEditorActivity.session;
                        // session is re-read from the activity before every block instead of
                        // reusing an earlier local, so each block keys and binds on the session
                        // value present at its own read.
                        if (videoEditorViewModel2 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        // changed is asked about the session object; together with the empty-slot
                        // test below, its answer decides whether the callback stored by this block
                        // on an earlier pass is reused.
                        boolean changed =
                                actionState2.changed(videoEditorViewModel2);
                        // rememberedValue() is given no key, so the pairing between this block and
                        // the value it gets back rests on the order of calls on this ActionState;
                        // each executing pass has to run these 41 blocks in the same order and
                        // number, or a block would receive a callback stored by a different block
                        // and the casts further down would fail.
                        Object rememberedValue = actionState2.rememberedValue();
                        EmptySlot emptySlot = ComposerSentinels.EMPTY;
                        // A callback is rebuilt on the first pass, when the slot still holds
                        // ComposerSentinels.EMPTY, or when the key reports a change; otherwise the
                        // instance stored earlier is reused, so render keeps getting the same
                        // object while the session is unchanged.
                        if (changed || rememberedValue == emptySlot) {
                            // Zero-argument binding: arity 0 matches the empty parameter list of
                            // the descriptor startExport()V, the session is the receiver and
                            // VideoEditorViewModel the owner class; it is later cast to Action and
                            // passed fourth to render.
                            rememberedValue =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel2,
                                            VideoEditorViewModel.class,
                                            "startExport",
                                            "startExport()V",
                                            0,
                                            (byte) 10);
                            // Storing the new instance is what lets the next pass find a non-empty
                            // slot and skip construction while the session is unchanged.
                            actionState2.updateRememberedValue(rememberedValue);
                        }
                        // Held as BaseHandler until the cast block near render, where it becomes
                        // Action; a slot holding some other class would already throw
                        // ClassCastException at this cast.
                        BaseHandler baseHandler = (BaseHandler) rememberedValue;
                        // A second getValue on sessionState; exportSettings comes from this read,
                        // not from the videoEditorState captured above, and goes to render fifth,
                        // right before the setExportSettings callback.
                        ExportSettings scrollEvent =
                                ((VideoEditorState)
                                        this.sessionState.getValue()).exportSettings;
                        VideoEditorViewModel videoEditorViewModel3 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel3 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed2 =
                                actionState2.changed(videoEditorViewModel3);
                        Object rememberedValue2 = actionState2.rememberedValue();
                        if (changed2 || rememberedValue2 == emptySlot) {
                            // Arity 1 matches the single VideoExportSettings parameter in the
                            // descriptor; this EditGestureHandler is later cast to ActionHandler
                            // and becomes the sixth render argument.
                            rememberedValue2 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel3,
                                            VideoEditorViewModel.class,
                                            "setExportSettings",
                                            "setExportSettings(Lcom/brareto/social/videoeditor/VideoExportSettings;)V",
                                            0,
                                            (byte) 20);
                            // Only a rebuilt instance is stored; when the earlier one is reused,
                            // the slot keeps the value it already had.
                            actionState2.updateRememberedValue(
                                    rememberedValue2);
                        }
                        BaseHandler baseHandler2 = (BaseHandler) rememberedValue2;
                        VideoEditorViewModel videoEditorViewModel4 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel4 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed3 =
                                actionState2.changed(videoEditorViewModel4);
                        Object rememberedValue3 = actionState2.rememberedValue();
                        if (changed3 || rememberedValue3 == emptySlot) {
                            // cancelExport is bound like startExport, with the session as receiver
                            // and key, and reaches render as the seventh argument.
                            rememberedValue3 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel4,
                                            VideoEditorViewModel.class,
                                            "cancelExport",
                                            "cancelExport()V",
                                            0,
                                            (byte) 19);
                            actionState2.updateRememberedValue(
                                    rememberedValue3);
                        }
                        BaseHandler baseHandler3 = (BaseHandler) rememberedValue3;
                        VideoEditorViewModel videoEditorViewModel5 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel5 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed4 =
                                actionState2.changed(videoEditorViewModel5);
                        Object rememberedValue4 = actionState2.rememberedValue();
                        if (changed4 || rememberedValue4 == emptySlot) {
                            // This retry is bound on the session with VideoEditorViewModel as
                            // owner, separate from the retry built later on
                            // retainedSession.editorModel; they go to render 8th and 42nd, so
                            // swapping them still compiles but retries a different model.
                            rememberedValue4 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel5,
                                            VideoEditorViewModel.class,
                                            "retry",
                                            "retry()V",
                                            0,
                                            (byte) 20);
                            actionState2.updateRememberedValue(
                                    rememberedValue4);
                        }
                        BaseHandler baseHandler4 = (BaseHandler) rememberedValue4;
                        VideoEditorViewModel videoEditorViewModel6 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel6 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed5 =
                                actionState2.changed(videoEditorViewModel6);
                        Object rememberedValue5 = actionState2.rememberedValue();
                        if (changed5 || rememberedValue5 == emptySlot) {
                            // togglePlayback takes no arguments, so it is an arity-0 binding,
                            // later cast to Action and passed ninth.
                            rememberedValue5 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel6,
                                            VideoEditorViewModel.class,
                                            "togglePlayback",
                                            "togglePlayback()V",
                                            0,
                                            (byte) 21);
                            actionState2.updateRememberedValue(
                                    rememberedValue5);
                        }
                        BaseHandler baseHandler5 = (BaseHandler) rememberedValue5;
                        VideoEditorViewModel videoEditorViewModel7 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel7 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed6 =
                                actionState2.changed(videoEditorViewModel7);
                        Object rememberedValue6 = actionState2.rememberedValue();
                        if (changed6 || rememberedValue6 == emptySlot) {
                            // undo and the redo below are separate zero-argument bindings on the
                            // same session, passed to render 10th and 11th in that order.
                            rememberedValue6 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel7,
                                            VideoEditorViewModel.class,
                                            "undo",
                                            "undo()V",
                                            0,
                                            (byte) 22);
                            actionState2.updateRememberedValue(
                                    rememberedValue6);
                        }
                        BaseHandler baseHandler6 = (BaseHandler) rememberedValue6;
                        VideoEditorViewModel videoEditorViewModel8 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel8 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed7 =
                                actionState2.changed(videoEditorViewModel8);
                        Object rememberedValue7 = actionState2.rememberedValue();
                        if (changed7 || rememberedValue7 == emptySlot) {
                            rememberedValue7 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel8,
                                            VideoEditorViewModel.class,
                                            "redo",
                                            "redo()V",
                                            0,
                                            (byte) 23);
                            actionState2.updateRememberedValue(
                                    rememberedValue7);
                        }
                        BaseHandler baseHandler7 = (BaseHandler) rememberedValue7;
                        VideoEditorViewModel videoEditorViewModel9 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel9 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed8 =
                                actionState2.changed(videoEditorViewModel9);
                        Object rememberedValue8 = actionState2.rememberedValue();
                        if (changed8 || rememberedValue8 == emptySlot) {
                            // beginDrag pairs by name with endDrag(Z)V built further down; they
                            // occupy separate slots and separate render arguments, 12th and 17th.
                            rememberedValue8 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel9,
                                            VideoEditorViewModel.class,
                                            "beginDrag",
                                            "beginDrag()V",
                                            0,
                                            (byte) 24);
                            actionState2.updateRememberedValue(
                                    rememberedValue8);
                        }
                        BaseHandler baseHandler8 = (BaseHandler) rememberedValue8;
                        VideoEditorViewModel videoEditorViewModel10 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel10 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed9 =
                                actionState2.changed(videoEditorViewModel10);
                        Object rememberedValue9 = actionState2.rememberedValue();
                        if (changed9 || rememberedValue9 == emptySlot) {
                            // beginTrim, exitTrimProjection and trim are three independent slots;
                            // only trim carries values, while the other two are zero-argument
                            // bindings passed 13th and 14th.
                            rememberedValue9 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel10,
                                            VideoEditorViewModel.class,
                                            "beginTrim",
                                            "beginTrim()V",
                                            0,
                                            (byte) 25);
                            actionState2.updateRememberedValue(
                                    rememberedValue9);
                        }
                        BaseHandler baseHandler9 = (BaseHandler) rememberedValue9;
                        VideoEditorViewModel videoEditorViewModel11 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel11 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed10 =
                                actionState2.changed(videoEditorViewModel11);
                        Object rememberedValue10 = actionState2.rememberedValue();
                        if (changed10 || rememberedValue10 == emptySlot) {
                            rememberedValue10 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel11,
                                            VideoEditorViewModel.class,
                                            "exitTrimProjection",
                                            "exitTrimProjection()V",
                                            0,
                                            (byte) 11);
                            actionState2.updateRememberedValue(
                                    rememberedValue10);
                        }
                        BaseHandler baseHandler10 = (BaseHandler) rememberedValue10;
                        VideoEditorViewModel videoEditorViewModel12 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel12 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed11 =
                                actionState2.changed(videoEditorViewModel12);
                        Object rememberedValue11 = actionState2.rememberedValue();
                        if (changed11 || rememberedValue11 == emptySlot) {
                            // Arity 2 matches the descriptor (JJ)V, two long parameters; unlike
                            // the one-argument bindings, this StateActionHandler is later cast to
                            // s62 rather than ActionHandler, and it goes to render 15th.
                            rememberedValue11 =
                                    new StateActionHandler(
                                            2,
                                            videoEditorViewModel12,
                                            VideoEditorViewModel.class,
                                            "trim",
                                            "trim(JJ)V",
                                            0,
                                            (byte) 4);
                            actionState2.updateRememberedValue(
                                    rememberedValue11);
                        }
                        BaseHandler baseHandler11 = (BaseHandler) rememberedValue11;
                        VideoEditorViewModel videoEditorViewModel13 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel13 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed12 =
                                actionState2.changed(videoEditorViewModel13);
                        Object rememberedValue12 = actionState2.rememberedValue();
                        if (changed12 || rememberedValue12 == emptySlot) {
                            // scrub takes one long, as (J)V shows, so it is an arity-1 binding
                            // cast to ActionHandler and passed 16th.
                            rememberedValue12 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel13,
                                            VideoEditorViewModel.class,
                                            "scrub",
                                            "scrub(J)V",
                                            0,
                                            (byte) 15);
                            actionState2.updateRememberedValue(
                                    rememberedValue12);
                        }
                        BaseHandler baseHandler12 = (BaseHandler) rememberedValue12;
                        VideoEditorViewModel videoEditorViewModel14 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel14 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed13 =
                                actionState2.changed(videoEditorViewModel14);
                        Object rememberedValue13 = actionState2.rememberedValue();
                        if (changed13 || rememberedValue13 == emptySlot) {
                            // endDrag takes a boolean, per (Z)V, and is the 17th render argument.
                            rememberedValue13 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel14,
                                            VideoEditorViewModel.class,
                                            "endDrag",
                                            "endDrag(Z)V",
                                            0,
                                            (byte) 16);
                            actionState2.updateRememberedValue(
                                    rememberedValue13);
                        }
                        BaseHandler baseHandler13 = (BaseHandler) rememberedValue13;
                        VideoEditorViewModel videoEditorViewModel15 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel15 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed14 =
                                actionState2.changed(videoEditorViewModel15);
                        Object rememberedValue14 = actionState2.rememberedValue();
                        if (changed14 || rememberedValue14 == emptySlot) {
                            // loadThumbnails is zero-argument and goes to render 18th, directly
                            // before requestThumbnailViewport.
                            rememberedValue14 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel15,
                                            VideoEditorViewModel.class,
                                            "loadThumbnails",
                                            "loadThumbnails()V",
                                            0,
                                            (byte) 12);
                            actionState2.updateRememberedValue(
                                    rememberedValue14);
                        }
                        BaseHandler baseHandler14 = (BaseHandler) rememberedValue14;
                        VideoEditorViewModel videoEditorViewModel16 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel16 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed15 =
                                actionState2.changed(videoEditorViewModel16);
                        Object rememberedValue15 = actionState2.rememberedValue();
                        if (changed15 || rememberedValue15 == emptySlot) {
                            // requestThumbnailViewport takes a java.util.List, per its descriptor,
                            // so this arity-1 binding expects one list argument; it is the 19th
                            // render argument.
                            rememberedValue15 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel16,
                                            VideoEditorViewModel.class,
                                            "requestThumbnailViewport",
                                            "requestThumbnailViewport(Ljava/util/List;)V",
                                            0,
                                            (byte) 17);
                            actionState2.updateRememberedValue(
                                    rememberedValue15);
                        }
                        BaseHandler baseHandler15 = (BaseHandler) rememberedValue15;
                        VideoEditorViewModel videoEditorViewModel17 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel17 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed16 =
                                actionState2.changed(videoEditorViewModel17);
                        Object rememberedValue16 = actionState2.rememberedValue();
                        if (changed16 || rememberedValue16 == emptySlot) {
                            // selectClip takes a String, per its descriptor, and reaches render
                            // 20th.
                            rememberedValue16 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel17,
                                            VideoEditorViewModel.class,
                                            "selectClip",
                                            "selectClip(Ljava/lang/String;)V",
                                            0,
                                            (byte) 18);
                            actionState2.updateRememberedValue(
                                    rememberedValue16);
                        }
                        BaseHandler baseHandler16 = (BaseHandler) rememberedValue16;
                        VideoEditorViewModel videoEditorViewModel18 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel18 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed17 =
                                actionState2.changed(videoEditorViewModel18);
                        Object rememberedValue17 = actionState2.rememberedValue();
                        if (changed17 || rememberedValue17 == emptySlot) {
                            // removeSelected and duplicateSelected are zero-argument bindings
                            // passed 21st and 22nd; splitSelected, which takes a long, follows
                            // them as the 23rd.
                            rememberedValue17 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel18,
                                            VideoEditorViewModel.class,
                                            "removeSelected",
                                            "removeSelected()V",
                                            0,
                                            (byte) 13);
                            actionState2.updateRememberedValue(
                                    rememberedValue17);
                        }
                        BaseHandler baseHandler17 = (BaseHandler) rememberedValue17;
                        VideoEditorViewModel videoEditorViewModel19 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel19 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed18 =
                                actionState2.changed(videoEditorViewModel19);
                        Object rememberedValue18 = actionState2.rememberedValue();
                        if (changed18 || rememberedValue18 == emptySlot) {
                            rememberedValue18 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel19,
                                            VideoEditorViewModel.class,
                                            "duplicateSelected",
                                            "duplicateSelected()V",
                                            0,
                                            (byte) 14);
                            actionState2.updateRememberedValue(
                                    rememberedValue18);
                        }
                        BaseHandler baseHandler18 = (BaseHandler) rememberedValue18;
                        VideoEditorViewModel videoEditorViewModel20 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel20 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed19 =
                                actionState2.changed(videoEditorViewModel20);
                        Object rememberedValue19 = actionState2.rememberedValue();
                        if (changed19 || rememberedValue19 == emptySlot) {
                            // splitSelected(J)V is arity 1 like scrub; both take a long and differ
                            // only by method name, trailing byte and render position.
                            rememberedValue19 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel20,
                                            VideoEditorViewModel.class,
                                            "splitSelected",
                                            "splitSelected(J)V",
                                            0,
                                            (byte) 19);
                            actionState2.updateRememberedValue(
                                    rememberedValue19);
                        }
                        BaseHandler baseHandler19 = (BaseHandler) rememberedValue19;
                        // Read between remembered blocks on every executing pass, so a holder of
                        // the wrong type fails at this cast even when every callback is reused.
                        SearchState libraryState =
                                (SearchState)
                                        this.libraryState.getValue();
                        boolean booleanValue =
                                (Boolean)
                                        this.muteState.getValue();
                        SearchController searchController = this.searchState;
                        // search is keyed on the SearchController field instead of the session, so
                        // a new session does not rebuild it, and a changed controller rebuilds
                        // only this one callback.
                        boolean changed20 = actionState2.changed(searchController);
                        Object rememberedValue20 = actionState2.rememberedValue();
                        if (changed20 || rememberedValue20 == emptySlot) {
                            rememberedValue20 =
                                    new EditGestureHandler(
                                            1,
                                            searchController,
                                            SearchController.class,
                                            "search",
                                            "search(Ljava/lang/String;)V",
                                            0,
                                            (byte) 21);
                            actionState2.updateRememberedValue(
                                    rememberedValue20);
                        }
                        BaseHandler baseHandler20 = (BaseHandler) rememberedValue20;
                        // retainedSession is guarded like session but passes its own field name to
                        // checkInitialized.
                        EditorViewModel2 editorViewModel2 =
                                videoEditorActivity.retainedSession;
                        if (editorViewModel2 == null) {
                            Preconditions2.checkInitialized("retainedSession");
                            throw null;
                        }
                        // changed is asked about retainedSession here, so importLibraryAudio is
                        // rebuilt when that object changes but not when session does.
                        boolean changed21 =
                                actionState2.changed(editorViewModel2);
                        Object rememberedValue21 = actionState2.rememberedValue();
                        if (changed21 || rememberedValue21 == emptySlot) {
                            // Two parameters, a String and an audio library track, give arity 2
                            // and the later cast to s62; it is passed 30th, right after the search
                            // callback.
                            rememberedValue21 =
                                    new StateActionHandler(
                                            2,
                                            editorViewModel2,
                                            EditorViewModel2.class,
                                            "importLibraryAudio",
                                            "importLibraryAudio(Ljava/lang/String;Lcom/brareto/social/videoeditor/VideoEditorAudioLibraryTrack;)V",
                                            0,
                                            (byte) 5);
                            actionState2.updateRememberedValue(
                                    rememberedValue21);
                        }
                        BaseHandler baseHandler21 = (BaseHandler) rememberedValue21;
                        VideoEditorViewModel videoEditorViewModel21 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel21 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed22 =
                                actionState2.changed(videoEditorViewModel21);
                        Object rememberedValue22 = actionState2.rememberedValue();
                        if (changed22 || rememberedValue22 == emptySlot) {
                            // windowChanged and refreshPreviewSurface get no named cast in the
                            // cast block; they are cast to Action inline inside the render call,
                            // as its 44th and 45th arguments.
                            rememberedValue22 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel21,
                                            VideoEditorViewModel.class,
                                            "windowChanged",
                                            "windowChanged()V",
                                            0,
                                            (byte) 15);
                            actionState2.updateRememberedValue(
                                    rememberedValue22);
                        }
                        BaseHandler baseHandler22 = (BaseHandler) rememberedValue22;
                        VideoEditorViewModel videoEditorViewModel22 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel22 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed23 =
                                actionState2.changed(videoEditorViewModel22);
                        Object rememberedValue23 = actionState2.rememberedValue();
                        if (changed23 || rememberedValue23 == emptySlot) {
                            rememberedValue23 =
                                    new ActionTask(
                                            0,
                                            videoEditorViewModel22,
                                            VideoEditorViewModel.class,
                                            "refreshPreviewSurface",
                                            "refreshPreviewSurface()V",
                                            0,
                                            (byte) 16);
                            actionState2.updateRememberedValue(
                                    rememberedValue23);
                        }
                        BaseHandler baseHandler23 = (BaseHandler) rememberedValue23;
                        VideoEditorViewModel videoEditorViewModel23 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel23 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed24 =
                                actionState2.changed(videoEditorViewModel23);
                        Object rememberedValue24 = actionState2.rememberedValue();
                        if (changed24 || rememberedValue24 == emptySlot) {
                            // editText is created here but passed to render 38th, after editAudio;
                            // slot order and argument order are independent, so moving this block
                            // changes which slot it uses but not where render receives it.
                            rememberedValue24 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel23,
                                            VideoEditorViewModel.class,
                                            "editText",
                                            "editText(Lcom/brareto/social/videoeditor/VideoTextCommand;)V",
                                            0,
                                            (byte) 22);
                            actionState2.updateRememberedValue(
                                    rememberedValue24);
                        }
                        BaseHandler baseHandler24 = (BaseHandler) rememberedValue24;
                        // stickerState is read between the editText and editSticker blocks, and
                        // render receives it between those two callbacks as well.
                        StickerPanelState stickerState =
                                (StickerPanelState)
                                        this.stickerState.getValue();
                        VideoEditorViewModel videoEditorViewModel24 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel24 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed25 =
                                actionState2.changed(videoEditorViewModel24);
                        Object rememberedValue25 = actionState2.rememberedValue();
                        if (changed25 || rememberedValue25 == emptySlot) {
                            rememberedValue25 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel24,
                                            VideoEditorViewModel.class,
                                            "editSticker",
                                            "editSticker(Lcom/brareto/social/videoeditor/VideoStickerCommand;)V",
                                            0,
                                            (byte) 23);
                            actionState2.updateRememberedValue(
                                    rememberedValue25);
                        }
                        BaseHandler baseHandler25 = (BaseHandler) rememberedValue25;
                        EditorViewModel2 editorViewModel22 =
                                videoEditorActivity.retainedSession;
                        if (editorViewModel22 == null) {
                            Preconditions2.checkInitialized("retainedSession");
                            throw null;
                        }
                        // Both importBundled and the retry below use retainedSession.editorModel
                        // as receiver and key, so they are rebuilt when that inner model object
                        // changes, independently of retainedSession itself and of session.
                        EditorViewModel editorViewModel3 = editorViewModel22.editorModel;
                        boolean changed26 = actionState2.changed(editorViewModel3);
                        Object rememberedValue26 = actionState2.rememberedValue();
                        if (changed26 || rememberedValue26 == emptySlot) {
                            // importBundled takes one sticker catalog item, per its descriptor,
                            // and is passed 41st, after editSticker.
                            rememberedValue26 =
                                    new EditGestureHandler(
                                            1,
                                            editorViewModel3,
                                            EditorViewModel.class,
                                            "importBundled",
                                            "importBundled(Lcom/brareto/social/videoeditor/VideoStickerCatalogItem;)V",
                                            0,
                                            (byte) 24);
                            actionState2.updateRememberedValue(
                                    rememberedValue26);
                        }
                        BaseHandler baseHandler26 = (BaseHandler) rememberedValue26;
                        EditorViewModel2 editorViewModel23 =
                                videoEditorActivity.retainedSession;
                        if (editorViewModel23 == null) {
                            Preconditions2.checkInitialized("retainedSession");
                            throw null;
                        }
                        EditorViewModel editorViewModel4 = editorViewModel23.editorModel;
                        boolean changed27 = actionState2.changed(editorViewModel4);
                        Object rememberedValue27 = actionState2.rememberedValue();
                        if (changed27 || rememberedValue27 == emptySlot) {
                            // Owner here is EditorViewModel, not VideoEditorViewModel; this retry
                            // goes to render 42nd, followed by the EditTask built with byte 1.
                            rememberedValue27 =
                                    new ActionTask(
                                            0,
                                            editorViewModel4,
                                            EditorViewModel.class,
                                            "retry",
                                            "retry()V",
                                            0,
                                            (byte) 17);
                            actionState2.updateRememberedValue(
                                    rememberedValue27);
                        }
                        BaseHandler baseHandler27 = (BaseHandler) rememberedValue27;
                        // requestVoiceoverRecording is bound on the activity itself, so it needs
                        // no session guard and is rebuilt only when the activity is reported
                        // changed; it becomes the 31st render argument.
                        boolean changed28 = actionState2.changed(videoEditorActivity);
                        Object rememberedValue28 = actionState2.rememberedValue();
                        if (changed28 || rememberedValue28 == emptySlot) {
                            rememberedValue28 =
                                    new ActionTask(
                                            0,
                                            videoEditorActivity,
                                            VideoEditorActivity.class,
                                            "requestVoiceoverRecording",
                                            "requestVoiceoverRecording()V",
                                            0,
                                            (byte) 18);
                            actionState2.updateRememberedValue(
                                    rememberedValue28);
                        }
                        BaseHandler baseHandler28 =
                                (BaseHandler) rememberedValue28;
                        VideoEditorViewModel videoEditorViewModel25 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel25 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed29 =
                                actionState2.changed(videoEditorViewModel25);
                        Object rememberedValue29 = actionState2.rememberedValue();
                        if (changed29 || rememberedValue29 == emptySlot) {
                            // editFrameCrop, editColor and rotateSelected are one-argument
                            // bindings passed 32nd, 33rd and 34th; rotateSelected's parameter is
                            // an int, per (I)V.
                            rememberedValue29 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel25,
                                            VideoEditorViewModel.class,
                                            "editFrameCrop",
                                            "editFrameCrop(Lcom/brareto/social/videoeditor/VideoFrameCropIntent;)V",
                                            0,
                                            (byte) 25);
                            actionState2.updateRememberedValue(
                                    rememberedValue29);
                        }
                        BaseHandler baseHandler29 =
                                (BaseHandler) rememberedValue29;
                        VideoEditorViewModel videoEditorViewModel26 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel26 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed30 =
                                actionState2.changed(videoEditorViewModel26);
                        Object rememberedValue30 = actionState2.rememberedValue();
                        if (changed30 || rememberedValue30 == emptySlot) {
                            rememberedValue30 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel26,
                                            VideoEditorViewModel.class,
                                            "editColor",
                                            "editColor(Lcom/brareto/social/videoeditor/VideoColorPanelCommand;)V",
                                            0,
                                            (byte) 26);
                            actionState2.updateRememberedValue(
                                    rememberedValue30);
                        }
                        BaseHandler baseHandler30 =
                                (BaseHandler) rememberedValue30;
                        VideoEditorViewModel videoEditorViewModel27 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel27 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed31 =
                                actionState2.changed(videoEditorViewModel27);
                        Object rememberedValue31 = actionState2.rememberedValue();
                        if (changed31 || rememberedValue31 == emptySlot) {
                            rememberedValue31 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel27,
                                            VideoEditorViewModel.class,
                                            "rotateSelected",
                                            "rotateSelected(I)V",
                                            0,
                                            (byte) 27);
                            actionState2.updateRememberedValue(
                                    rememberedValue31);
                        }
                        BaseHandler baseHandler31 =
                                (BaseHandler) rememberedValue31;
                        VideoEditorViewModel videoEditorViewModel28 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel28 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed32 =
                                actionState2.changed(videoEditorViewModel28);
                        Object rememberedValue32 = actionState2.rememberedValue();
                        if (changed32 || rememberedValue32 == emptySlot) {
                            // Unlike every other binding here, setSpeed and setPitchPolicy name
                            // SessionController as owner, list the session controller type as the
                            // first descriptor parameter, and pass 1 instead of 0 as the sixth
                            // argument, while keeping arity 1 and the session as receiver; copying
                            // one of them as a template for a plain session method would carry
                            // these differences along.
                            rememberedValue32 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel28,
                                            SessionController.class,
                                            "setSpeed",
                                            "setSpeed(Lcom/brareto/social/videoeditor/VideoEditorSessionController;F)V",
                                            1,
                                            (byte) 28);
                            actionState2.updateRememberedValue(
                                    rememberedValue32);
                        }
                        BaseHandler baseHandler32 =
                                (BaseHandler) rememberedValue32;
                        VideoEditorViewModel videoEditorViewModel29 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel29 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed33 =
                                actionState2.changed(videoEditorViewModel29);
                        Object rememberedValue33 = actionState2.rememberedValue();
                        if (changed33 || rememberedValue33 == emptySlot) {
                            // setPitchPolicy follows the same pattern as setSpeed, with a pitch
                            // policy in place of the float; they are the 35th and 36th render
                            // arguments.
                            rememberedValue33 =
                                    new EditGestureHandler(
                                            1,
                                            videoEditorViewModel29,
                                            SessionController.class,
                                            "setPitchPolicy",
                                            "setPitchPolicy(Lcom/brareto/social/videoeditor/VideoEditorSessionController;Lcom/brareto/social/videoeditor/VideoPitchPolicy;)V",
                                            1,
                                            (byte) 29);
                            actionState2.updateRememberedValue(
                                    rememberedValue33);
                        }
                        BaseHandler baseHandler33 =
                                (BaseHandler) rememberedValue33;
                        VideoEditorViewModel videoEditorViewModel30 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel30 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed34 =
                                actionState2.changed(videoEditorViewModel30);
                        Object rememberedValue34 = actionState2.rememberedValue();
                        if (changed34 || rememberedValue34 == emptySlot) {
                            // editAudio, moveAudio and the perform below are the three
                            // EditorEventHandler bindings; all have arity 1 and are cast to
                            // ActionHandler, with editAudio passed 37th.
                            rememberedValue34 =
                                    new EditorEventHandler(
                                            1,
                                            videoEditorViewModel30,
                                            VideoEditorViewModel.class,
                                            "editAudio",
                                            "editAudio(Lcom/brareto/social/videoeditor/VideoAudioEditIntent;)V",
                                            0,
                                            (byte) 0);
                            actionState2.updateRememberedValue(
                                    rememberedValue34);
                        }
                        BaseHandler baseHandler34 =
                                (BaseHandler) rememberedValue34;
                        VideoEditorViewModel videoEditorViewModel31 =
                                videoEditorActivity.session;
                        if (videoEditorViewModel31 == null) {
                            Preconditions2.checkInitialized("session");
                            throw null;
                        }
                        boolean changed35 =
                                actionState2.changed(videoEditorViewModel31);
                        Object rememberedValue35 = actionState2.rememberedValue();
                        if (changed35 || rememberedValue35 == emptySlot) {
                            // moveAudio is passed 46th and the perform callback 47th, so the audio
                            // move callback and its feedback callback sit together at the end of
                            // the callback arguments.
                            rememberedValue35 =
                                    new EditorEventHandler(
                                            1,
                                            videoEditorViewModel31,
                                            VideoEditorViewModel.class,
                                            "moveAudio",
                                            "moveAudio(Lcom/brareto/social/videoeditor/VideoAudioMoveCommand;)V",
                                            0,
                                            (byte) 1);
                            actionState2.updateRememberedValue(
                                    rememberedValue35);
                        }
                        BaseHandler baseHandler35 =
                                (BaseHandler) rememberedValue35;
                        HapticThrottle hapticThrottle = this.audioMoveFeedback;
                        boolean changed36 = actionState2.changed(hapticThrottle);
                        Object rememberedValue36 = actionState2.rememberedValue();
                        if (changed36 || rememberedValue36 == emptySlot) {
                            // perform is bound on the HapticThrottle field and keyed on it, taking
                            // one feedback argument per its descriptor; no session guard applies.
                            rememberedValue36 =
                                    new EditorEventHandler(
                                            1,
                                            hapticThrottle,
                                            HapticThrottle.class,
                                            "perform",
                                            "perform(Lcom/brareto/social/videoeditor/VideoAudioMoveFeedback;)V",
                                            0,
                                            (byte) 2);
                            actionState2.updateRememberedValue(
                                    rememberedValue36);
                        }
                        BaseHandler baseHandler36 =
                                (BaseHandler) rememberedValue36;
                        boolean changed37 = actionState2.changed(videoEditorActivity);
                        Object rememberedValue37 = actionState2.rememberedValue();
                        if (changed37 || rememberedValue37 == emptySlot) {
                            // EditTask receives only the activity and a byte, with no method name;
                            // this one, with byte 3, is cast to Action and passed third to render,
                            // directly after the player.
                            rememberedValue37 =
                                    new EditTask(
                                            videoEditorActivity,
                                            (byte) 3);
                            // Stored like the named bindings, so the same EditTask instance
                            // survives passes until the activity is reported changed.
                            actionState2.updateRememberedValue(
                                    rememberedValue37);
                        }
                        // From here each BaseHandler is cast by the arity it was built with:
                        // zero-argument ActionTask and EditTask objects to Action, one-argument
                        // EditGestureHandler and EditorEventHandler objects, plus
                        // ActionDispatcher2, to ActionHandler, and the two StateActionHandler
                        // objects to s62; a slot holding another class throws ClassCastException
                        // at these casts.
                        Action action = (Action) rememberedValue37;
                        Action action2 = (Action) baseHandler;
                        ActionHandler actionHandler =
                                (ActionHandler) baseHandler2;
                        Action action3 = (Action) baseHandler3;
                        Action action4 = (Action) baseHandler4;
                        Action action5 = (Action) baseHandler5;
                        Action action6 = (Action) baseHandler6;
                        Action action7 = (Action) baseHandler7;
                        Action action8 = (Action) baseHandler8;
                        Action action9 = (Action) baseHandler9;
                        Action action10 = (Action) baseHandler10;
                        // trim's two-long binding is the only callback in this first group cast to
                        // s62; importLibraryAudio is the other one, further down.
                        s62 function2 = (s62) baseHandler11;
                        ActionHandler actionHandler2 = (ActionHandler) baseHandler12;
                        ActionHandler actionHandler3 = (ActionHandler) baseHandler13;
                        Action action11 = (Action) baseHandler14;
                        ActionHandler actionHandler4 = (ActionHandler) baseHandler15;
                        ActionHandler actionHandler5 = (ActionHandler) baseHandler16;
                        Action action12 = (Action) baseHandler17;
                        Action action13 = (Action) baseHandler18;
                        ActionHandler actionHandler6 = (ActionHandler) baseHandler19;
                        // Although it sits among the casts, this block still reads and writes a
                        // remembered slot, so it belongs to the ordered sequence: it comes after
                        // the EditTask with byte 3 and before the EditTask with byte 0.
                        boolean changed38 = actionState2.changed(videoEditorActivity);
                        Object rememberedValue38 = actionState2.rememberedValue();
                        if (changed38 || rememberedValue38 == emptySlot) {
                            rememberedValue38 =
                                    new EditTask(
                                            videoEditorActivity,
                                            (byte) 4);
                            actionState2.updateRememberedValue(
                                    rememberedValue38);
                        }
                        // The EditTask with byte 4 goes 24th to render and the one with byte 0
                        // goes 25th, both right after splitSelected.
                        Action action14 = (Action) rememberedValue38;
                        boolean changed39 = actionState2.changed(videoEditorActivity);
                        Object rememberedValue39 = actionState2.rememberedValue();
                        if (changed39 || rememberedValue39 == emptySlot) {
                            rememberedValue39 =
                                    new EditTask(
                                            videoEditorActivity,
                                            (byte) 0);
                            actionState2.updateRememberedValue(
                                    rememberedValue39);
                        }
                        Action action15 = (Action) rememberedValue39;
                        boolean changed40 = actionState2.changed(videoEditorActivity);
                        Object rememberedValue40 = actionState2.rememberedValue();
                        if (changed40 || rememberedValue40 == emptySlot) {
                            // ActionDispatcher2 also takes only the activity and a byte; it is
                            // cast to ActionHandler, not Action, and is passed 26th, just before
                            // libraryState.
                            rememberedValue40 =
                                    new ActionDispatcher2(
                                            videoEditorActivity,
                                            (byte) 18);
                            actionState2.updateRememberedValue(
                                    rememberedValue40);
                        }
                        ActionHandler actionHandler7 = (ActionHandler) rememberedValue40;
                        // The remaining casts follow render's argument order rather than creation
                        // order, which is why search and importLibraryAudio come before the
                        // voiceover, frame, color, rotate, speed, pitch and audio callbacks.
                        ActionHandler actionHandler8 = (ActionHandler) baseHandler20;
                        s62 function22 = (s62) baseHandler21;
                        Action action16 = (Action) baseHandler28;
                        ActionHandler actionHandler9 = (ActionHandler) baseHandler29;
                        ActionHandler actionHandler10 = (ActionHandler) baseHandler30;
                        ActionHandler actionHandler11 = (ActionHandler) baseHandler31;
                        ActionHandler actionHandler12 = (ActionHandler) baseHandler32;
                        ActionHandler actionHandler13 = (ActionHandler) baseHandler33;
                        ActionHandler actionHandler14 = (ActionHandler) baseHandler34;
                        // editText is cast after editAudio because render takes it after
                        // editAudio, even though its slot was filled earlier in the pass.
                        ActionHandler actionHandler15 = (ActionHandler) baseHandler24;
                        ActionHandler actionHandler16 = (ActionHandler) baseHandler25;
                        ActionHandler actionHandler17 = (ActionHandler) baseHandler26;
                        Action action17 = (Action) baseHandler27;
                        boolean changed41 = actionState2.changed(videoEditorActivity);
                        Object rememberedValue41 = actionState2.rememberedValue();
                        // The last remembered slot of the pass: an EditTask with byte 1, passed
                        // 43rd, between the editorModel retry and windowChanged.
                        if (changed41 || rememberedValue41 == emptySlot) {
                            rememberedValue41 =
                                    new EditTask(
                                            videoEditorActivity,
                                            (byte) 1);
                            actionState2.updateRememberedValue(
                                    rememberedValue41);
                        }
                        Action action18 = (Action) rememberedValue41;
                        // Arguments are purely positional and many neighbours share a type, so
                        // swapping two Action or two ActionHandler arguments still compiles but
                        // wires a control to a different method; the ActionState itself is passed
                        // 48th and a literal 0 last.
                        VideoEditorScreen.render(
                                videoEditorState,
                                playerImpl,
                                action,
                                action2,
                                scrollEvent,
                                actionHandler,
                                action3,
                                action4,
                                action5,
                                action6,
                                action7,
                                action8,
                                action9,
                                action10,
                                function2,
                                actionHandler2,
                                actionHandler3,
                                action11,
                                actionHandler4,
                                actionHandler5,
                                action12,
                                action13,
                                actionHandler6,
                                action14,
                                action15,
                                actionHandler7,
                                libraryState,
                                booleanValue,
                                actionHandler8,
                                function22,
                                action16,
                                actionHandler9,
                                actionHandler10,
                                actionHandler11,
                                actionHandler12,
                                actionHandler13,
                                actionHandler14,
                                actionHandler15,
                                stickerState,
                                actionHandler16,
                                actionHandler17,
                                action17,
                                action18,
                                (Action)
                                        baseHandler22,
                                (Action)
                                        baseHandler23,
                                (ActionHandler)
                                        baseHandler35,
                                (ActionHandler)
                                        baseHandler36,
                                actionState2,
                                0);
                    } else {
                        // Mirrors branch 0: when shouldExecute declines, no state holder is read,
                        // no session is checked and render is not called.
                        actionState2.skipToGroupEnd();
                    }
                    return u16.a;
                }
        }
    }
}
