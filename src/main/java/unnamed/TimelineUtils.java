/*
 * Static helpers for a video editing timeline. They pack start/end pairs into a long and clamp
 * them, draw two composable overlays (a clip-move hint and a player box), and convert the edit
 * document to and from JSON. serializeTimeline writes clips, audio tracks, overlays and canvas
 * settings, and the parse methods read the same keys back. parseTracks and parseOverlays match
 * each stored entry, by path, against the sources currently available, and abort with a
 * RecordingException when a source differs. The two composable methods follow one composer
 * protocol: open a restart group, compute per-parameter change bits, skip work when nothing
 * changed, cache derived objects in composer slots, and register a restart block when closing the
 * group. The remaining helpers cover Android context lookup, window metrics, theme and XML
 * attributes, view-tree search and lenient string formatting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import kotlin.enums.EnumEntries;

/**
 * Declared abstract and holds only static members.
 */
public abstract class TimelineUtils {
   // Packs start into the high 32 bits and end into the low 32 bits.
   public static final long packRange(int start, int end) {
      // Both halves must be non-negative so that clampRange can read start back with a plain shift
      // and end with a 32-bit mask; violations are reported through Errors.invalidArgument.
      if (start < 0 || end < 0) {
         Errors.invalidArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }

      // Masking end with 0xffffffffL stops it from sign-extending into the start half. Example:
      // packRange(3, 7) gives 0x0000000300000007, from which range >> 32 returns 3 and the low
      // mask returns 7.
      long packed = end & 0xffffffffL | (long) start << 32;
      int marker = BitPacking.MARKER;
      return packed;
   }

   /**
    * Draws the hint shown while an audio clip is moved: an optional snap drawing built from the
    * current hint, then a label giving the clip's timeline start and, when snapped, what it
    * snapped to. It reads state.clip and state.hint, and only does group bookkeeping when no clip
    * is set.
    */
   public static final void showClipHintOverlay(
           AudioMoveOverlayState state,
           Range2 layout,
           float overlayAlpha,
           ActionState composer,
           int changed
   ) {
      // The group opened here is closed with endRestartGroup on both the normal path and the
      // null-clip path before they return.
      composer.startRestartGroup(-1404605681);
      ModifierProvider provider = ModifierProvider.INSTANCE;
      int dirty;
      // changed carries three bits per parameter from the caller. A zero slot means the caller
      // does not know, so the composer compares the value itself and records 4 for changed or 2
      // for unchanged in the first slot. Later slots use the same pair shifted three bits each:
      // 32/16, 256/128, 2048/1024.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(provider) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // When the caller sets the 0x40 bit, the state is compared with changedInstance rather
         // than changed.
         dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // layout gets the same treatment, with 0x200 as its instance flag and 256/128 as its
         // changed/unchanged values.
         dirty |= ((changed & 0x200) == 0 ? composer.changed(layout) : composer.changedInstance(layout)) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         // overlayAlpha is a float and is always compared with changed, never by instance.
         dirty |= composer.changed(overlayAlpha) ? 2048 : 1024;
      }

      RecomposeScope scope;
      OverlayUpdate update;
      // The mask 0x493 keeps bit 0 plus the low "unchanged" bit of each of the four slots. The
      // result equals 1170 (0x492) only when bit 0 is clear and all four slots read unchanged.
      // Example: if overlayAlpha changed, its slot holds 2048 instead of 1024, bit 10 drops out,
      // the comparison differs and the body runs.
      if (composer.shouldRecompose(dirty & 1, (dirty & 0x493) != 1170)) {
         // With no clip there is nothing to draw. The group is closed and a restart block is still
         // registered with the same arguments.
         VideoAudioTrack track = (VideoAudioTrack) state.clip.getValue();
         if (track == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               update = new OverlayUpdate(state, layout, overlayAlpha, changed, (byte) 0);
               scope.block = update;
               return;
            }
            return;
         }

         SnapHint hint = (SnapHint) state.hint.getValue();
         SlotMarker emptySlot = Key.EMPTY_SLOT;
         if (hint != null) {
            // The hint and no-hint branches are wrapped in markers with different keys, so each
            // path occupies its own group.
            composer.startMarker(-1206320418);
            ModifierChain modifier = provider.create();
            // The cached draw action is rebuilt when any of these holds: overlayAlpha's slot reads
            // changed (2048 under mask 0x1c00); layout's slot reads changed (256 under 0x380);
            // layout carries the instance flag and differs; or the hint instance differs.
            boolean invalid = (dirty & 0x1c00) == 2048
                    | (((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(layout))
                    | composer.changedInstance(hint));
            // nextSlot returns what this position stored on the previous pass, or EMPTY_SLOT on
            // the first pass. The action is therefore created once and reused until one of its
            // inputs changes; the same pattern caches the label action and the tap gesture below.
            Object drawAction = composer.nextSlot();
            if (invalid || drawAction == emptySlot) {
               drawAction = new HintDrawAction(layout, hint, overlayAlpha, (byte) 2);
               composer.updateValue(drawAction);
            }

            CanvasDrawer.draw(modifier, (ActionHandler) drawAction, composer, 0);
            composer.endReplaceableGroup(false);
         } else {
            composer.startMarker(1259248403);
            composer.endReplaceableGroup(false);
         }

         String snapLabel = null;
         ClipHintKind kind;
         // kind stays null without a hint, which leaves snapLabel null and drops the snapped
         // suffix from the text.
         if (hint != null) {
            kind = hint.target.kind;
         } else {
            kind = null;
         }

         if (kind != null) {
            // Each known kind maps to its own fixed label; an unmatched kind is reported to
            // LogUtils.noWhenBranchMatched and the method returns.
            switch (kind) {
               case PLAYHEAD:
                  snapLabel = "播放位置";
                  break;
               case VIDEO_BOUNDARY:
                  snapLabel = "视频边界";
                  break;
               case AUDIO_BOUNDARY:
                  snapLabel = "音频边界";
                  break;
               default:
                  LogUtils.noWhenBranchMatched();
                  return;
            }
         }

         // The text is a fixed prefix, then the clip's timelineStartMs formatted by
         // formatDuration, then, only when snapLabel is set, a separator suffix followed by that
         // label.
         String overlayText = StringConcat.join("开始于 ", AudioUtilsKt.formatDuration(track.timelineStartMs),
                 snapLabel == null ? "" : " · 已吸附".concat(snapLabel));
         ModifierChain aligned = provider.align(ModifierRoot.ALIGN_SOURCE, Alignments.TOP_SPACER);
         // topInset plus spacing goes into the second padding position and spacing alone into the
         // third; the first and fourth are zero.
         float topInset = Colors.HINT_TOP_INSET;
         float spacing = Colors.HINT_SPACING;
         // Modifiers are applied inside out in this order: top alignment, edge padding, background
         // colour with the default shape, then symmetric HINT_PADDING.
         ModifierChain padded = FlowCollectorHelper.paddingSymmetric(
                 Coroutines.withPadding(
                         FlowCollectorHelper.paddingEdges(
                                 aligned,
                                 0.0F,
                                 topInset + spacing,
                                 spacing,
                                 0.0F,
                                 9
                         ),
                         Colors.HINT_BACKGROUND,
                         DeferredAwaiter.DEFAULT_SHAPE
                 ),
                 Colors.HINT_PADDING,
                 0.0F,
                 2
         );
         // The semantics action depends only on the text, so it is rebuilt just when overlayText
         // changes or on the first pass.
         boolean textChanged = composer.changed(overlayText);
         Object labelAction = composer.nextSlot();
         if (textChanged || labelAction == emptySlot) {
            labelAction = new LabelAction(overlayText, (byte) 10);
            composer.updateValue(labelAction);
         }

         ModifierChain labelled = Surface2.semantics(padded, false, (ActionHandler) labelAction);
         // The label style is read from the value provided for LocalTheme.KEY rather than passed
         // in.
         Typography style = ((ThemeHolder) composer.consume(LocalTheme.KEY)).labelStyle;
         Dialog2.drawText(overlayText, labelled, Colors.HINT_TEXT, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 24576, 114680);
      } else {
         // Nothing changed and skipping is allowed, so the previous output is kept.
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      // The restart block captures the original changed value, not dirty, so a re-run starts
      // change detection afresh.
      update = new OverlayUpdate(state, layout, overlayAlpha, changed, (byte) 1);
      scope.block = update;
   }

   /**
    * Draws the player area: a full-width box sized by overlayAlpha and filled with
    * PLAYER_BACKGROUND. Its content is built by PlayerOverlayContent from the player, canvas, crop
    * and tap settings, plus a tap gesture that calls the newest onTap.
    */
   public static final void renderPlayerOverlay(
           Player player,
           float overlayAlpha,
           ModifierChain modifier,
           boolean fixedClip,
           boolean allowClipTap,
           Action onMediaTap,
           CanvasSettings canvasSettings,
           float loadingOpacity,
           CropState cropState,
           ActionHandler handleVisual,
           Action onTap,
           FlowCollector2 piVisual,
           ActionState composer,
           int changed
   ) {
      composer.startRestartGroup(-1493927204);
      int unchanged = 2;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(player) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // 0x180 fills the modifier slot with both low bits. The skip test below reads that slot as
      // unchanged, so modifier alone never triggers recomposition.
      int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(overlayAlpha) ? 32 : 16) : dirty) | 0x180;
      if ((changed & 0xc00) == 0) {
         dirty1 |= composer.changed(fixedClip) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty1 |= composer.changed(allowClipTap) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty1 |= composer.changedInstance(onMediaTap) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty1 |= ((0x200000 & changed) == 0 ? composer.changed(canvasSettings) : composer.changedInstance(canvasSettings)) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty1 |= composer.changed(loadingOpacity) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty1 |= ((0x8000000 & changed) == 0 ? composer.changed(cropState) : composer.changedInstance(cropState)) ? 67108864 : 33554432;
      }

      if ((0x30000000 & changed) == 0) {
         dirty1 |= composer.changedInstance(handleVisual) ? 536870912 : 268435456;
      }

      // dirty2 holds onTap in its first slot and a fixed 0x1b0 in the next two. Under mask 0x93
      // those fixed slots always match the 0x92 pattern, so only onTap decides the second half of
      // the test.
      int dirty2 = (composer.changedInstance(onTap) ? 4 : unchanged) | 0x1b0;
      ModifierChain resolvedModifier;
      // The body runs unless bit 0 is clear and every slot in both words reads unchanged.
      // 0x12492493 selects bit 0 and the unchanged bit of ten slots, and 306783378 is 0x12492492,
      // that pattern with bit 0 clear.
      if (composer.shouldRecompose(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x93) != 146)) {
         // Inside the defaults block, a set (changed & 1) with valid defaults keeps the given
         // modifier. Otherwise the modifier becomes ModifierRoot.ALIGN_SOURCE and the passed value
         // is not used.
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
         } else {
            resolvedModifier = ModifierRoot.ALIGN_SOURCE;
         }

         composer.endDefaults();
         // rememberUpdated holds the latest onTap, and the TapGesture is built once around a
         // StateCallback that reads it. The gesture object thus stays the same across passes while
         // taps still reach the current onTap.
         UpdatedState latestOnTap = StateUtils.rememberUpdated(onTap, composer);
         Object slot = composer.nextSlot();
         if (slot == Key.EMPTY_SLOT) {
            slot = new TapGesture(new StateCallback(latestOnTap, (byte) 19));
            composer.updateValue(slot);
         }

         TapGesture gesture = (TapGesture) slot;
         // overlayAlpha is passed as the size after the width is filled; the content lambda
         // receives every input it draws from.
         LayoutBox.box(
                 Coroutines.withPadding(
                         SizeModifiers.sized(SizeModifiers.fillWidth(resolvedModifier, 1.0F), overlayAlpha),
                         Colors.PLAYER_BACKGROUND,
                         DeferredAwaiter.DEFAULT_SHAPE
                 ),
                 null,
                 ComposableLambdas.create(-329149626, new PlayerOverlayContent(canvasSettings, loadingOpacity, cropState,
                         allowClipTap, fixedClip, onMediaTap, player, gesture, piVisual, handleVisual), composer),
                 composer,
                 3072
         );
      } else {
         composer.skipToGroupEnd();
         // On a skip the caller's modifier is kept, so the restart block re-runs with it.
         resolvedModifier = modifier;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The block captures resolvedModifier, so a restart after the defaults branch uses
         // ALIGN_SOURCE instead of the original modifier.
         scope.block = new PlayerOverlayRestart(player, overlayAlpha, resolvedModifier, fixedClip, allowClipTap,
                 onMediaTap, canvasSettings, loadingOpacity, cropState, handleVisual, onTap, piVisual, changed);
      }
   }

   /**
    * Reports the window size and screen density of the Activity behind context to
    * display.renderer; a context with no Activity in its wrapper chain is ignored.
    */
   public static void applyWindowMetrics(Context context, DisplayConfig display) {
      Activity activity = findActivity(context);
      if (activity != null) {
         MetricsHolder metricsHolder = MetricsHolderProvider.DEFAULT;
         // The metrics calculator is chosen by platform level: one for API 34 and up, one for 30
         // to 33, and a legacy one below 30.
         int sdk = Build.VERSION.SDK_INT;
         BoundsRect bounds = (sdk >= 34 ? Api34MetricsCalculator.INSTANCE
                 : sdk >= 30 ? Api30MetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE)
                 .computeMetrics(activity, metricsHolder.options).bounds;
         // Width and height come from the computed window bounds and density from the context's
         // display metrics; the first argument to updateDisplayMetrics is 0 here.
         float width = bounds.toRect().width();
         float height = bounds.toRect().height();
         float density = context.getResources().getDisplayMetrics().density;
         display.renderer.updateDisplayMetrics(0, width, height, density);
      }
   }

   /**
    * Clamps both halves of a packed range into [0, maxEnd], reusing maxEnd to hold the clamped
    * end. Example with maxEnd 10: start 5, end 20 gives start 5, end 10; start 12, end 15 gives
    * start 10, end 10; start 2, end 8 is already inside, so the same long comes back without
    * repacking.
    */
   public static final long clampRange(int maxEnd, long range) {
      int marker = BitPacking.MARKER;
      // An arithmetic shift recovers the high half; a negative start is raised to 0 below.
      int start = (int) (range >> 32);
      int end = 0;
      int clampedStart;
      if (start < 0) {
         clampedStart = 0;
      } else {
         clampedStart = start;
      }

      if (clampedStart > maxEnd) {
         clampedStart = maxEnd;
      }

      // A negative low half is treated as 0, so the clamped end then also becomes 0.
      int rawEnd = (int) (0xffffffffL & range);
      if (rawEnd >= 0) {
         end = rawEnd;
      }

      // After this step maxEnd holds the smaller of end and maxEnd; for example end 8 with maxEnd
      // 10 leaves 8.
      if (end <= maxEnd) {
         maxEnd = end;
      }

      // When neither half moved, the original long is returned instead of being repacked.
      if (clampedStart == start && maxEnd == rawEnd) {
         return range;
      }
      return packRange(clampedStart, maxEnd);
   }

   /**
    * Rebuilds audio tracks from stored JSON. Each entry is matched through its sourcePath with a
    * track in sourceAudioTracks, and that source is copied with the stored timeline, trim, volume,
    * fade and loop values. An entry with a missing source, a different sourceDurationMs, or a
    * fingerprint or revision that fails fingerprintsMatch aborts the whole parse with
    * SOURCE_CHANGED. Missing required keys raise JSONException from org.json getters.
    */
   public static List parseTracks(JSONArray array, List sourceAudioTracks) throws JSONException, RecordingException {
      if (array == null) {
         return EmptyItems.LIST;
      }

      Iterable sources = (Iterable) sourceAudioTracks;
      // The map is sized from the source count with a floor of 16; when two sources share a path,
      // the later one replaces the earlier.
      int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(sources, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap byPath = new LinkedHashMap<>(initialCapacity);
      for (Object source : sources) {
         byPath.put(((VideoAudioTrack) source).sourcePath, source);
      }

      // Items are visited in array order, so the result keeps the stored order.
      IndexRange indices = MathUtil.until(0, array.length());
      ArrayList tracks = new ArrayList<>(CollectionUtils.sizeOrDefault(indices, 10));
      Iterator iterator = indices.iterator();

      while (true) {
         IndexIterator indexIterator = (IndexIterator) iterator;
         if (!indexIterator.hasMore) {
            return tracks;
         }

         JSONObject item = array.getJSONObject(indexIterator.nextInt());
         VideoAudioTrack source = (VideoAudioTrack) byPath.get(item.getString("sourcePath"));
         ErrorType error = ErrorType.SOURCE_CHANGED;
         Object match = null;
         if (source == null) {
            throw new RecordingException(error, null);
         }

         String fingerprint = source.fingerprint;
         // The duration must match exactly before fingerprints are checked; a mismatch falls
         // through to the throw after this block.
         if (item.getLong("sourceDurationMs") == source.durationMs) {
            String expectedFingerprint = item.optString("sourceFingerprint");
            String expectedRevision = item.optString("sourceRevision");
            if (fingerprintsMatch(expectedFingerprint, expectedRevision, fingerprint, source.sourceRevision)) {
               String storedFingerprint = item.optString("sourceFingerprint");
               // A stored fingerprint is kept when present; a blank one is replaced by the
               // source's current fingerprint.
               String sourceRevision = StringUtils.isBlank(storedFingerprint) ? fingerprint : storedFingerprint;
               String trackId = item.getString("trackId");
               EnumEntries kinds = ClipType.entries;
               EntryIterator kindIterator = new EntryIterator(kinds, (byte) 0);
               while (kindIterator.hasNext()) {
                  Object candidate = kindIterator.next();
                  // A kind matching no ClipType key falls back to MUSIC below.
                  if (((ClipType) candidate).key.equals(item.optString("kind"))) {
                     match = candidate;
                     break;
                  }
               }

               ClipType kind = (ClipType) match;
               if (kind == null) {
                  kind = ClipType.MUSIC;
               }

               // Fields not passed here keep the source's values through copy$default. Absent
               // volume gives 1.0, absent fades give 0 and absent loop gives false.
               tracks.add(VideoAudioTrack.copy$default(
                       source,
                       trackId,
                       kind,
                       sourceRevision,
                       item.getLong("timelineStartMs"),
                       item.getLong("timelineEndMs"),
                       null,
                       item.getLong("trimStartMs"),
                       item.getLong("trimEndMs"),
                       (float) item.optDouble("volume", 1.0),
                       item.optLong("fadeInMs", 0L),
                       item.optLong("fadeOutMs", 0L),
                       item.optBoolean("loop", false),
                       148
               ));
               continue;
            }
         }

         throw new RecordingException(error, null);
      }
   }

   /**
    * Reads canvas settings, resolving aspectRatio, fit and background by enum key, with fallbacks
    * PORTRAIT_9_16, FIT and COLOR when no key matches. A null object gives default-constructed
    * settings.
    */
   public static CanvasSettings parseCanvas(JSONObject canvas) {
      if (canvas == null) {
         return new CanvasSettings(31);
      }

      EnumEntries ratios = AspectRatio.entries;
      EntryIterator ratioIterator = new EntryIterator(ratios, (byte) 0);
      Object ratioMatch;
      // Each do-while scans the enum entries until one key equals the stored string, and leaves
      // null when the entries run out.
      do {
         if (!ratioIterator.hasNext()) {
            ratioMatch = null;
            break;
         }
         ratioMatch = ratioIterator.next();
      } while (!((AspectRatio) ratioMatch).key.equals(canvas.optString("aspectRatio")));

      AspectRatio foundRatio = (AspectRatio) ratioMatch;
      AspectRatio aspectRatio = foundRatio == null ? AspectRatio.PORTRAIT_9_16 : foundRatio;
      EnumEntries fits = FitMode.entries;
      EntryIterator fitIterator = new EntryIterator(fits, (byte) 0);
      Object fitMatch;
      do {
         if (!fitIterator.hasNext()) {
            fitMatch = null;
            break;
         }
         fitMatch = fitIterator.next();
      } while (!((FitMode) fitMatch).key.equals(canvas.optString("fit")));

      FitMode foundFit = (FitMode) fitMatch;
      FitMode fit = foundFit == null ? FitMode.FIT : foundFit;
      EnumEntries backgrounds = BackgroundMode.entries;
      EntryIterator backgroundIterator = new EntryIterator(backgrounds, (byte) 0);
      Object backgroundMatch;
      do {
         if (!backgroundIterator.hasNext()) {
            backgroundMatch = null;
            break;
         }
         backgroundMatch = backgroundIterator.next();
      } while (!((BackgroundMode) backgroundMatch).key.equals(canvas.optString("background")));

      BackgroundMode foundBackground = (BackgroundMode) backgroundMatch;
      BackgroundMode background = foundBackground == null ? BackgroundMode.COLOR : foundBackground;
      int backgroundColor = canvas.optInt("backgroundColorArgb", -16053493);
      // A missing key yields NaN. Example: 1.5 is kept, while NaN, infinity, 0 and -2 all become
      // null.
      float customRatio = (float) canvas.optDouble("customAspectRatio", Double.NaN);
      Float boxedRatio = customRatio;
      // Only finite, positive ratios are kept.
      Float customAspectRatio = Math.abs(customRatio) <= Float.MAX_VALUE && customRatio > 0.0F ? boxedRatio : null;
      return new CanvasSettings(aspectRatio, fit, background, backgroundColor, customAspectRatio);
   }

   /**
    * Rebuilds overlay clip states from JSON. Text overlays need no source, but each STICKER item
    * must find its sticker by stickerPath in sourceOverlays and pass fingerprintsMatch, or the
    * whole parse aborts with SOURCE_CHANGED.
    */
   public static List parseOverlays(JSONArray array, List sourceOverlays) throws JSONException, RecordingException {
      if (array == null) {
         return EmptyItems.LIST;
      }

      Iterable sources = (Iterable) sourceOverlays;
      int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(sources, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap byPath = new LinkedHashMap<>(initialCapacity);
      for (Object source : sources) {
         byPath.put(((VideoStickerSource) source).path, source);
      }

      IndexRange indices = MathUtil.until(0, array.length());
      ArrayList overlays = new ArrayList<>(CollectionUtils.sizeOrDefault(indices, 10));
      Iterator iterator = indices.iterator();

      while (true) {
         IndexIterator indexIterator = (IndexIterator) iterator;
         if (!indexIterator.hasMore) {
            return overlays;
         }

         JSONObject item = array.getJSONObject(indexIterator.nextInt());
         EnumEntries kinds = ItemType.entries;
         EntryIterator kindIterator = new EntryIterator(kinds, (byte) 0);
         Object kindMatch;
         do {
            if (!kindIterator.hasNext()) {
               kindMatch = null;
               break;
            }
            kindMatch = kindIterator.next();
         } while (!((ItemType) kindMatch).key.equals(item.optString("kind")));

         ItemType kind = (ItemType) kindMatch;
         // A kind matching no ItemType key becomes TEXT, which also skips the sticker check below.
         if (kind == null) {
            kind = ItemType.TEXT;
         }

         String stickerPath = item.optString("stickerPath");
         if (kind == ItemType.STICKER) {
            VideoStickerSource sticker = (VideoStickerSource) byPath.get(stickerPath);
            ErrorType error = ErrorType.SOURCE_CHANGED;
            if (sticker == null) {
               throw new RecordingException(error, null);
            }

            String expectedFingerprint = item.optString("stickerFingerprint");
            String expectedRevision = item.optString("stickerSourceRevision");
            if (!fingerprintsMatch(expectedFingerprint, expectedRevision, sticker.fingerprint, sticker.sourceRevision)) {
               throw new RecordingException(error, null);
            }
         }

         String overlayId = item.getString("overlayId");
         long timelineStartMs = item.getLong("timelineStartMs");
         long timelineEndMs = item.getLong("timelineEndMs");
         String text = item.optString("text");
         String stickerFingerprint = item.optString("stickerFingerprint");
         // The sticker is looked up again for every kind. Its current sourceRevision wins; the
         // stored stickerSourceRevision is used only when no source matches or the source's
         // revision is null.
         VideoStickerSource sticker = (VideoStickerSource) byPath.get(stickerPath);
         String stickerRevision;
         if (sticker == null || (stickerRevision = sticker.sourceRevision) == null) {
            stickerRevision = item.optString("stickerSourceRevision");
         }

         // Defaults when absent: offsets 0, scale 1, rotation 0, text size 64 px, text background
         // 0, bold and outline off.
         float offsetX = (float) item.optDouble("offsetX", 0.0);
         float offsetY = (float) item.optDouble("offsetY", 0.0);
         float scale = (float) item.optDouble("scale", 1.0);
         float rotationDegrees = (float) item.optDouble("rotationDegrees", 0.0);
         int textSizePx = item.optInt("textSizePx", 64);
         int textColorArgb = item.optInt("textColorArgb", -1);
         int textBackgroundArgb = item.optInt("textBackgroundArgb", 0);
         boolean bold = item.optBoolean("bold", false);
         boolean textOutline = item.optBoolean("textOutline", false);
         String fontKey = item.optString("font");
         OverlayFont font;
         // Unlike the other enums, a non-blank font key that matches no OverlayFont has no
         // fallback; it is passed to CollectionErrors.noSuchElement and the method returns null.
         if (StringUtils.isBlank(fontKey)) {
            font = OverlayFont.SYSTEM;
         } else {
            Iterator fonts = OverlayFont.entries.iterator();
            do {
               if (!fonts.hasNext()) {
                  CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                  return null;
               }
               font = (OverlayFont) fonts.next();
            } while (!font.key.equals(fontKey));
         }

         EnumEntries alignments = TextAlignment.entries;
         EntryIterator alignmentIterator = new EntryIterator(alignments, (byte) 0);
         Object alignmentMatch;
         do {
            if (!alignmentIterator.hasNext()) {
               alignmentMatch = null;
               break;
            }
            alignmentMatch = alignmentIterator.next();
         } while (!((TextAlignment) alignmentMatch).key.equals(item.optString("alignment")));

         TextAlignment alignment = (TextAlignment) alignmentMatch;
         // Unknown alignments fall back to CENTER.
         if (alignment == null) {
            alignment = TextAlignment.CENTER;
         }

         overlays.add(new ClipState(overlayId, kind, timelineStartMs, timelineEndMs, text, stickerPath, stickerFingerprint,
                 stickerRevision, offsetX, offsetY, scale, rotationDegrees, textSizePx, textColorArgb, textBackgroundArgb,
                 bold, alignment, textOutline, font));
      }
   }

   /**
    * Reads a clip transform with these defaults: crop edges 0, 0, 1, 1; offsets 0; scale 1;
    * rotation 0; mirroring off. A null object gives the default transform.
    */
   public static VideoClipTransform parseTransform(JSONObject transform) {
      if (transform == null) {
         return new VideoClipTransform();
      }

      VideoCropBox crop = new VideoCropBox((float) transform.optDouble("left", 0.0), (float) transform.optDouble("top", 0.0),
              (float) transform.optDouble("right", 1.0), (float) transform.optDouble("bottom", 1.0));
      float offsetX = (float) transform.optDouble("offsetX", 0.0);
      float offsetY = (float) transform.optDouble("offsetY", 0.0);
      float scale = (float) transform.optDouble("scale", 1.0);
      float rotationDegrees = (float) transform.optDouble("rotationDegrees", 0.0);
      boolean mirrored = transform.optBoolean("mirrored", false);
      VideoClipTransform parsed = new VideoClipTransform(crop, offsetX, offsetY, scale, rotationDegrees, mirrored);
      // An otherwise default transform whose offset reaches the edge is reset.
      if (crop.equals(new VideoCropBox()) && scale == 1.0F && rotationDegrees == 0.0F && !mirrored
              && (Math.abs(offsetX) >= 0.999F || Math.abs(offsetY) >= 0.999F)) {
         // Example: offsetX 1.0 with every other field at its default returns a fresh default and
         // drops the offset, while offsetX 1.0 with scale 1.2, or offsetX 0.5 alone, keeps the
         // parsed value.
         return new VideoClipTransform();
      }
      return parsed;
   }

   /**
    * Writes the whole document as one JSON object with schemaVersion 7 and timeUnit ms. The keys
    * used for audio tracks, overlays, canvas and transforms are the ones parseTracks,
    * parseOverlays, parseCanvas and parseTransform read back.
    */
   public static String serializeTimeline(VideoEditDocument mediaDraft) {
      try {
         JSONArray clips = new JSONArray();
         for (ClipItem item : (List<ClipItem>) mediaDraft.clips) {
            JSONObject clipJson = new JSONObject().put("clipId", item.id).put("sourcePath", item.sourcePath)
                    .put("sourceFingerprint", item.sourceFingerprint).put("sourceRevision", item.sourceRevision)
                    .put("sourceDurationMs", item.sourceDurationMs).put("startMs", item.startMs).put("endMs", item.endMs)
                    .put("coverMs", item.coverMs).put("width", item.width).put("height", item.height);
            VideoClipTransform transform = item.transform;
            VideoCropBox crop = transform.crop;
            JSONObject transformJson = new JSONObject().put("left", Float.valueOf(crop.left)).put("top", Float.valueOf(crop.top))
                    .put("right", Float.valueOf(crop.right)).put("bottom", Float.valueOf(crop.bottom))
                    .put("offsetX", Float.valueOf(transform.offsetX)).put("offsetY", Float.valueOf(transform.offsetY))
                    .put("scale", Float.valueOf(transform.scale)).put("rotationDegrees", Float.valueOf(transform.rotationDegrees))
                    .put("mirrored", transform.mirrored);
            JSONObject withTransform = clipJson.put("transform", transformJson).put("speed", item.speed)
                    .put("pitchPolicy", item.pitchPolicy.key).put("originalAudioEnabled", item.originalAudioEnabled)
                    .put("originalVolume", item.originalVolume).put("originalFadeInMs", item.originalFadeInMs)
                    .put("originalFadeOutMs", item.originalFadeOutMs);
            VideoColorSettings color = item.color;
            JSONObject colorJson = new JSONObject().put("preset", color.preset.key).put("intensity", color.intensity)
                    .put("brightness", color.brightness).put("contrast", color.contrast).put("saturation", color.saturation)
                    .put("temperature", color.temperature).put("tint", color.tint).put("highlights", color.highlights)
                    .put("shadows", color.shadows).put("blur", color.blur);
            clips.put(withTransform.put("color", colorJson));
         }

         JSONArray audioTracks = new JSONArray();
         for (VideoAudioTrack track : (List<VideoAudioTrack>) mediaDraft.audioTracks) {
            audioTracks.put(new JSONObject().put("trackId", track.trackId).put("kind", track.kind.key)
                    .put("sourcePath", track.sourcePath).put("sourceFingerprint", track.fingerprint)
                    .put("sourceRevision", track.sourceRevision).put("sourceDurationMs", track.durationMs)
                    .put("timelineStartMs", track.timelineStartMs).put("timelineEndMs", track.timelineEndMs)
                    .put("trimStartMs", track.trimStartMs).put("trimEndMs", track.trimEndMs).put("volume", track.volume)
                    .put("fadeInMs", track.fadeInMs).put("fadeOutMs", track.fadeOutMs).put("loop", track.loop));
         }

         JSONObject root = new JSONObject().put("schemaVersion", 7).put("timeUnit", "ms")
                 .put("selectedClipId", mediaDraft.selectedClipId).put("coverClipId", mediaDraft.coverClipId)
                 .put("coverMs", mediaDraft.coverMs);
         CanvasSettings canvas = mediaDraft.canvas;
         // If customAspectRatio is null, org.json's put removes the key; parseCanvas then reads
         // NaN and restores null.
         JSONObject canvasJson = new JSONObject().put("aspectRatio", canvas.aspectRatio.key)
                 .put("customAspectRatio", canvas.customAspectRatio).put("fit", canvas.fit.key)
                 .put("background", canvas.background.key).put("backgroundColorArgb", canvas.backgroundColorArgb);
         JSONObject withTracks = root.put("canvas", canvasJson).put("audioTracks", audioTracks);
         Object selectedAudioTrackId = mediaDraft.selectedAudioTrackId;
         // JSONObject.NULL is written instead of null so the key stays present with an explicit
         // null value; a plain null would remove it.
         JSONObject withSelectedTrack = withTracks.put("selectedAudioTrackId",
                 selectedAudioTrackId == null ? JSONObject.NULL : selectedAudioTrackId);
         Object selectedOverlayId = mediaDraft.selectedOverlayId;
         JSONObject withSelectedOverlay = withSelectedTrack.put("selectedOverlayId",
                 selectedOverlayId == null ? JSONObject.NULL : selectedOverlayId);
         List overlays = mediaDraft.overlays;
         JSONArray overlaysJson = new JSONArray();
         for (ClipState overlay : (List<ClipState>) overlays) {
            overlaysJson.put(new JSONObject().put("overlayId", overlay.id).put("kind", overlay.type.key)
                    .put("timelineStartMs", overlay.start).put("timelineEndMs", overlay.end)
                    .put("text", overlay.text).put("stickerPath", overlay.stickerPath)
                    .put("stickerFingerprint", overlay.stickerFingerprint)
                    .put("stickerSourceRevision", overlay.stickerSourceRevision).put("offsetX", overlay.offsetX)
                    .put("offsetY", overlay.offsetY).put("scale", overlay.scale)
                    .put("rotationDegrees", overlay.rotationDegrees).put("textSizePx", overlay.textSizePx)
                    .put("textColorArgb", overlay.color).put("textBackgroundArgb", overlay.backgroundColor)
                    .put("bold", overlay.autoSize).put("textOutline", overlay.textOutline).put("font", overlay.font.key)
                    .put("alignment", overlay.alignment.key));
         }

         String json = withSelectedOverlay.put("overlays", overlaysJson).put("clips", clips).toString();
         return json;
      } catch (Throwable thrown) {
         // Any failure, including the checked JSONException, is rethrown unchanged through
         // rethrow, so callers see the original exception although none is declared.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a VideoLayout from a loosely typed map. offset.dx/dy and size.width/height are read
    * only when the nested value is a Map and the leaf is a Number; otherwise they are null.
    * Example: offset {dx: 3} with fit 7 gives dx 3.0, null dy, width and height, fit cover because
    * 7 is not a String, and rotation 0.0.
    */
   public static VideoLayout parseLayout(Map values) {
      Object offsetValue = values.get("offset");
      Map offset;
      if (offsetValue instanceof Map) {
         offset = (Map) offsetValue;
      } else {
         offset = null;
      }

      Object sizeValue = values.get("size");
      Map size;
      if (sizeValue instanceof Map) {
         size = (Map) sizeValue;
      } else {
         size = null;
      }

      Object dxValue = offset != null ? offset.get("dx") : null;
      Number dx = dxValue instanceof Number ? (Number) dxValue : null;
      Object dyValue = offset != null ? offset.get("dy") : null;
      Number dy = dyValue instanceof Number ? (Number) dyValue : null;
      Object widthValue = size != null ? size.get("width") : null;
      Number width = widthValue instanceof Number ? (Number) widthValue : null;
      Object heightValue = size != null ? size.get("height") : null;
      Number height = heightValue instanceof Number ? (Number) heightValue : null;
      Object fitValue = values.get("fit");
      String fit = fitValue instanceof String ? (String) fitValue : null;
      Object rotationValue = values.get("rotation");
      Number rotation = rotationValue instanceof Number ? (Number) rotationValue : null;
      return new VideoLayout(
              dx != null ? Double.valueOf(dx.doubleValue()) : null,
              dy != null ? Double.valueOf(dy.doubleValue()) : null,
              width != null ? Double.valueOf(width.doubleValue()) : null,
              height != null ? Double.valueOf(height.doubleValue()) : null,
              fit == null ? "cover" : fit,
              rotation != null ? rotation.doubleValue() : 0.0
      );
   }

   /**
    * Walks down ContextWrapper base contexts until it reaches an Activity; any other context type,
    * or null, ends the search with null.
    */
   public static Activity findActivity(Context context) {
      if (context == null) {
         return null;
      } else if (context instanceof Activity) {
         return (Activity) context;
      } else {
         return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
      }
   }

   /**
    * Returns attrMaterial when the current theme resolves it to a resource id, otherwise
    * attrDefault; an attribute the theme lacks leaves resourceId at 0.
    */
   public static int pickThemeAttr(Context context, int attrMaterial, int attrDefault) {
      TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(attrMaterial, typedValue, true);
      return typedValue.resourceId != 0 ? attrMaterial : attrDefault;
   }

   public static boolean hasAndroidAttribute(XmlPullParser parser, String attr) {
      // Looks only in the Android resource namespace, so an attribute of the same name without
      // that namespace is not found.
      return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attr) != null;
   }

   // Replaces each "%s" in order; surplus arguments are appended in brackets.
   public static String formatTemplate(String template, Object... args) {
      // A null template becomes the text null. Example: template "a %s b %s" with arguments 1, 2,
      // 3 gives "a 1 b 2 [3]", while "%s and %s" with only 1 gives "1 and %s".
      String text = String.valueOf(template);
      int argIndex = 0;
      // Arguments are turned into strings first and written back into the args array itself; a
      // null argument becomes the text null.
      for (int i = 0; i < args.length; i++) {
         Object arg = args[i];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               String name = arg.getClass().getName();
               String displayId = new StringBuilder(name).append('@')
                       .append(Integer.toHexString(System.identityHashCode(arg))).toString();
               Logger.getLogger("com.google.common.base.Strings")
                       .log(Level.WARNING, "Exception during lenientFormat for ".concat(displayId), e);
               arg = HeaderUtil.builderOf("<", displayId, " threw ").append(e.getClass().getName()).append(">").toString();
            }
         }
         args[i] = arg;
      }

      int length = text.length();
      // Reserves about 16 characters per argument on top of the template length; the builder grows
      // if that is too small.
      int capacity = args.length * 16 + length;
      StringBuilder builder = new StringBuilder(capacity);
      int templateStart = 0;
      for (; argIndex < args.length; argIndex++) {
         int placeholderStart = text.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }

         builder.append(text, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         // Scanning resumes after the two placeholder characters, so text already copied is never
         // searched again.
         templateStart = placeholderStart + 2;
      }

      builder.append(text, templateStart, text.length());
      // argIndex stops at the first missing placeholder, so every argument from there on goes into
      // the bracketed tail.
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);

         for (int rest = argIndex + 1; rest < args.length; rest++) {
            builder.append(", ");
            builder.append(args[rest]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   // Blank expected values match anything.
   public static boolean fingerprintsMatch(String expectedFingerprint, String expectedRevision, String actualFingerprint, String actualRevision) {
      // Fingerprints match when either side is blank or both are equal, but revisions need the
      // expected one blank or equal to the actual. Example: expected revision r1 against a blank
      // actual revision fails, while a blank actual fingerprint passes.
      return (StringUtils.isBlank(expectedFingerprint) || StringUtils.isBlank(actualFingerprint)
              || expectedFingerprint.equals(actualFingerprint))
              && (StringUtils.isBlank(expectedRevision) || expectedRevision.equals(actualRevision));
   }

   /**
    * Searches the view tree depth first, testing a view before its children and stopping at the
    * first match; a null view, or a non-group view that fails, gives false.
    */
   public static boolean anyViewMatches(View view, ViewPredicate predicate) {
      if (view != null) {
         if (!predicate.matches(view)) {
            if (view instanceof ViewGroup) {
               ViewGroup group = (ViewGroup) view;
               for (int i = 0; i < group.getChildCount(); i++) {
                  if (anyViewMatches(group.getChildAt(i), predicate)) {
                     return true;
                  }
               }
               return false;
            }
            return false;
         }
         return true;
      }
      return false;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as an unchecked type and the cast is erased, so the
      // original Throwable is thrown as is. The RuntimeException return type only lets callers
      // write throw rethrow(...); the method never returns normally.
      throw (T) thrown;
   }
}
