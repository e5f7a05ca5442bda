/*
 * Editor ViewModel that builds a video editor session, a search controller, a task runner and an
 * editor model, all on viewModelScope, and exposes a read-only busy flag. importMaterial starts an
 * import only when nothing else is importing and the session is READY with a document. onCleared
 * tears everything down in order: first search, then the session's waveform slot, thumbnails,
 * audio loader, panel jobs and voiceover recording, then the session scope, and last the
 * composition player and the single-clip player.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.transformer.CompositionPlayer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class EditorViewModel2 extends androidx.lifecycle.ViewModel {
   public final Context appContext;
   public final VideoEditorViewModel editorSession;
   public final SearchController searchController;
   public final TaskRunner3 taskRunner;
   public final EditorViewModel editorModel;
   /**
    * busyFlow wraps busyState so observers can read the busy flag but not set it.
    */
   public final MutableResult busyState;
   public final ReadOnlyState busyFlow;
   /**
    * Marks an import started without the visible busy flag. It blocks new imports just like
    * busyState.
    */
   public boolean isImporting;
   /** Whether the videos picked replace the selected clip (else they are added), saved as "replaceVideo". */
   public boolean replaceVideo;
   public String outputPath;

   public EditorViewModel2(Context context, VideoEditorArgs options, String sessionId, boolean replaceVideo, String outputPath) {
      this.replaceVideo = replaceVideo;
      this.outputPath = outputPath;
      // The application context is kept because the ViewModel can outlive the Context that was
      // passed in.
      this.appContext = context.getApplicationContext();
      this.editorSession = new VideoEditorViewModel(this.appContext, options, sessionId);
      this.searchController = new SearchController(androidx.lifecycle.ViewModelKt.getViewModelScope(this));
      this.taskRunner = new TaskRunner3(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new AudioMediaLoader(this.appContext, (byte) 0, false));
      this.editorModel = new EditorViewModel(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.editorSession, options.stickerCatalog, new AudioMediaLoader(this.appContext, (byte) 5));
      this.busyState = StateFlows.create(Boolean.FALSE);
      this.busyFlow = new ReadOnlyState(this.busyState);
   }

   @Override
   public final void onCleared() {
      SearchController search = this.searchController;
      // The search request counter is incremented before the job is cancelled, and then the job
      // reference is cleared.
      search.requestCounter = search.requestCounter + 1L;
      kotlinx.coroutines.Job searchJob = search.searchJob;
      if (searchJob != null) {
         searchJob.cancel(null);
      }

      search.searchJob = null;
      VideoEditorViewModel session = this.editorSession;
      // The disposed flag makes the session teardown run at most once. Search cleanup above still
      // runs on every call.
      if (session.disposed) {
         return;
      }

      session.disposed = true;
      session.mediaActions.stop();
      RecordingSession waveformSlot = session.sourceCheck;
      // The waveform slot bumps its generation and cancels its job. Unlike the recording slot
      // below, it keeps the job reference.
      waveformSlot.generation = waveformSlot.generation + 1L;
      kotlinx.coroutines.Job waveformJob = waveformSlot.job;
      if (waveformJob != null) {
         waveformJob.cancel(null);
      }

      ThumbnailLoader thumbnails = session.thumbnailGenerator;
      thumbnails.invalidate();
      // The thumbnail cache is emptied and its size reset to 0, so the size matches the now-empty
      // entries map.
      LruMemoryCache cache = thumbnails.cache;
      ((LinkedHashMap) cache.entries).clear();
      cache.currentSize = 0L;
      thumbnails.itemOrder = kotlin.collections.CollectionsKt.emptyList();
      thumbnails.itemsById = kotlin.collections.MapsKt.emptyMap();
      WaveformRepository waveforms = session.audioLoader;
      // The audio loader is closed, its scope cancelled and its maps cleared, all under its lock,
      // so other code holding the lock sees either all of this or none of it.
      synchronized (waveforms.getLock()) {
         waveforms.setClosed(true);
         kotlinx.coroutines.CoroutineScopeKt.cancel(waveforms.getScope(), null);
         waveforms.getCache().clear();
         waveforms.getPending().clear();
      }

      PanelController images = session.panelController;
      kotlinx.coroutines.Job firstImageJob = (kotlinx.coroutines.Job) images.previewJob;
      if (firstImageJob != null) {
         firstImageJob.cancel(null);
      }

      kotlinx.coroutines.Job secondImageJob = (kotlinx.coroutines.Job) images.thumbnailJob;
      if (secondImageJob != null) {
         secondImageJob.cancel(null);
      }

      RecordingSession recordingSlot = session.recordingSession;
      recordingSlot.generation = recordingSlot.generation + 1L;
      kotlinx.coroutines.Job recordingJob = recordingSlot.job;
      if (recordingJob != null) {
         recordingJob.cancel(null);
      }

      recordingSlot.job = null;
      MediaUtils3 recorderState = ((VoiceoverRecorder) recordingSlot.source).getRecorderState();
      MediaRecorder recorder = (MediaRecorder) recorderState.holder;
      if (recorder != null) {
         File outputFile = (File) recorderState.cache;
         // The recorder and file references are cleared before release, so the state no longer
         // points at a recorder being released.
         recorderState.holder = null;
         recorderState.cache = null;

         try {
            // Any failure from release is swallowed. The partial output file is still deleted
            // afterwards.
            recorder.release();
         } catch (Throwable ignored) {
            // Release failures are ignored during cleanup
         }

         if (outputFile != null) {
            outputFile.delete();
         }
      }

      session.playbackCoordinator.clear();
      // The session scope is cancelled only after each part above has stopped its own work.
      kotlinx.coroutines.CoroutineScopeKt.cancel(session.scope, null);
      PlayerSession playback = session.mediaSource;
      SeekState seek = playback.seekState;
      seek.progress = 0L;
      seek.generation = 0L;
      playback.nativeReadyListener = null;
      playback.errorListener = null;
      CompositionPlayer player = playback.compositionPlayer;
      // The session's listeners are removed from both players before either player is released.
      player.removeListener(playback.compositionListener);
      androidx.media3.exoplayer.ExoPlayer previewPlayer = playback.singleClipPlayer;
      previewPlayer.removeListener(playback.singleClipListener);
      ListenableFuture releaseFuture = Futures.immediateVoidFuture();
      player.U0();
      k65 previousState = player.g;
      if (player.R0(32)) {
         ArrayList players = player.l;
         HandlerThread playbackThread = player.y;
         MediaLibraryInfo.registeredModules();
         if (player.E != null) {
            ao wrapper = player.w;
            wrapper.c = null;
            wrapper.a();
            wrapper.c(0);
            j73.E(playbackThread.isAlive());

            // Each entry in the player list is released, and then the list is cleared.
            for (int index = 0; index < players.size(); index++) {
               ((rr0) players.get(index)).a.U0();
               String ignoredPlayer = CompositionPlayer.e0;
            }

            players.clear();
            vr0 internalPlayer = player.C;
            j73.E(!internalPlayer.i);
            internalPlayer.i = true;
            qs0 condition = new qs0(internalPlayer.a);
            internalPlayer.b.obtainMessage(9, condition).sendToTarget();
            // Waits up to 500 ms for the internal player to confirm release. If it does not
            // confirm in time, a PlaybackException with code 1003 (ERROR_CODE_TIMEOUT) is
            // recorded.
            boolean released = condition.c(500L);
            // -9223372036854775807 is the media3 C.TIME_UNSET value.
            player.d0 = -9223372036854775807L;
            SurfaceHolder holder = player.S;
            if (holder != null) {
               holder.removeCallback(player.x);
               player.S = null;
            }

            player.s.g();
            player.T = null;
            playbackThread.quitSafely();
            player.k.g();
            if (!released) {
               player.P = new PlaybackException("InternalPlayer release timeout", null, 1003);
               player.k1();
            }

            p31 listeners = player.B;
            HandlerWrapper handler = listeners.h;
            handler.post(new i0(listeners, (byte) 25));
            ListenableFuture completedFuture = Futures.immediateVoidFuture();
         }

         Set pendingOperations = player.e;
         // When no operations are pending, the state updates at once. Otherwise the release future
         // joins the pending set and a listener is added to handle it when it completes.
         if (pendingOperations.isEmpty()) {
            player.S0(player.M0(), false, false);
         } else {
            pendingOperations.add(releaseFuture);
            player.S0(previousState, false, false);
            releaseFuture.addListener(new xc4(player, releaseFuture, (byte) 17), new k9(player, (byte) 1));
         }

         player.h = true;
         player.b.d();
         j65 builder = player.g.a();
         builder.d = 1;
         builder.I = i65.Y0;
         long position = l65.H0(previousState, (Timeline.Window) player.a);
         builder.G = new gr(position);
         builder.H = previousState.D;
         player.g = new k65(builder);
      }

      // The single-clip preview player is released last, after the composition player.
      previewPlayer.release();
   }

   /**
    * Returns silently unless the busy flag is false, isImporting is false, the session phase is
    * READY and it has a document. With markBusy, the visible busy flag is set; otherwise only
    * isImporting is set. A status message is then shown and the import coroutine is launched on
    * viewModelScope with the handler, document and completion callback.
    */
   public final void importMaterial(boolean markBusy, kotlin.jvm.functions.Function2 handler, u62 onComplete) {
      MutableResult state = this.busyState;
      if (!(Boolean) state.getValue() && !this.isImporting) {
         VideoEditorViewModel session = this.editorSession;
         if (((VideoEditorState) session.stateFlow.getValue()).phase == EditPhase.READY) {
            VideoEditDocument document = ((VideoEditorState) session.stateFlow.getValue()).document;
            if (document != null) {
               if (markBusy) {
                  state.updateState(null, Boolean.TRUE);
               } else {
                  this.isImporting = true;
               }

               session.showError("正在导入素材");
               Coroutines.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new ScopedActionContinuation(this, markBusy, handler, document, onComplete, null), 3);
            }
         }
      }
   }
}
