/*
 * Packs thirty single-argument callbacks into one ActionHandler. invoke switches on kind, then
 * casts receiver and the argument to the types that case expects, so each creator must pair a kind
 * with a matching receiver and argument type or a ClassCastException follows. The cases cover
 * text-selection updates, graphics-layer property copying, snapshot read tracking, camera graph
 * creation, video-editor document edits and Canvas overlays for crop boxes, grids and trim ranges.
 * Most cases return u16.a, and a few return a computed value instead. Any kind outside 0 to 28
 * reaches the default case.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.ui.PlayerView;

import com.brareto.social.videoeditor.VideoEditorActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Both fields are final, so an instance keeps no state of its own between calls; each case acts
 * only on the receiver or the argument it is given.
 */
public final class ActionDispatcher2 implements ActionHandler {
    // Selects which of the merged handler bodies invoke runs.
    public final byte kind;
    /**
     * The object the chosen case casts and acts on; its required type depends on kind, for example
     * Pipeline for 0 and Drawable for 10.
     */
    public final Object receiver;

    /**
     * Builds a kind 12 dispatcher whose receiver is another dispatcher; case 12 passes that
     * dispatcher the binding of each StateHolder2 node it receives.
     */
    public ActionDispatcher2(ActionDispatcher2 visitor, TraversalMarker marker) {
        this.kind = 12;
        this.receiver = visitor;
    }

    /**
     * The caller must choose a kind whose case casts the receiver to the type actually passed
     * here.
     */
    public ActionDispatcher2(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Used only by case 0, to remember whether the selection update ran.
        int consumed = 0;
        switch (this.kind) {
            case 0:
                Pipeline pipeline = (Pipeline) this.receiver;
                Sample sample = (Sample) obj;
                long position = sample.position;
                TextInputState inputState = (TextInputState) pipeline.stateHolder;
                // The selection moves only when the field has focus, holds at least one character
                // and has a layout. An empty field, or a missing holder or layout, leaves the
                // sample unconsumed.
                if (inputState.hasFocus() && inputState.currentValue().annotatedText.text.length() != 0) {
                    LayoutHolder layoutHolder = inputState.layoutHolder;
                    if (layoutHolder != null && layoutHolder.layout() != null) {
                        pipeline.updateSelection(inputState.currentValue(), position, false, Resource.DEFAULT);
                        consumed = 1;
                    }
                }
                if (consumed != 0) {
                    // The sample is consumed only after updateSelection has run.
                    sample.consume();
                }
                return u16.a;
            case 1:
                ViewStrings.setRole((EditorView) obj, ((RoleHolder) this.receiver).role);
                return u16.a;
            case 2:
                ((List) obj).add((Float) ((ValueProvider) this.receiver).get());
                return true;
            case 3:
                ResultFactory resultFactory = (ResultFactory) this.receiver;
                // getClass throws NullPointerException on a null argument; apart from that check
                // the argument is ignored, and the factory builds the result. Later cases use the
                // same null check.
                obj.getClass();
                return resultFactory.create();
            case 4:
                ShadowSpec shadow = (ShadowSpec) this.receiver;
                LayerProperties layer = (LayerProperties) obj;
                // Elevation scales with density: at a density of 2.75 it is 8.25.
                layer.setShadowElevation(layer.density.getDensity() * 3.0f);
                layer.setShape(shadow.shape);
                layer.setClip(shadow.clip);
                layer.setAmbientShadowColor(shadow.ambientColor);
                layer.setSpotShadowColor(shadow.spotColor);
                return u16.a;
            case 5:
                LayerModifier modifier = (LayerModifier) this.receiver;
                LayerProperties properties = (LayerProperties) obj;
                properties.setScaleX(modifier.scaleX);
                properties.setScaleY(modifier.scaleY);
                properties.setAlpha(modifier.alpha);
                properties.setTranslationX(modifier.translationX);
                float translationY = modifier.translationY;
                // translationY, the three rotations, cameraDistance, compositingStrategy and
                // blendMode are written directly, not through setters. Each sets its own
                // changedFlags bit only when the new value differs, so reapplying an unchanged
                // modifier sets none of those bits.
                if (properties.translationY != translationY) {
                    properties.changedFlags |= 16;
                    properties.translationY = translationY;
                }
                properties.setShadowElevation(modifier.shadowElevation);
                float rotationX = modifier.rotationX;
                if (properties.rotationX != rotationX) {
                    properties.changedFlags |= 256;
                    properties.rotationX = rotationX;
                }
                float rotationY = modifier.rotationY;
                if (properties.rotationY != rotationY) {
                    properties.changedFlags |= 512;
                    properties.rotationY = rotationY;
                }
                float rotationZ = modifier.rotationZ;
                if (properties.rotationZ != rotationZ) {
                    properties.changedFlags |= 1024;
                    properties.rotationZ = rotationZ;
                }
                float cameraDistance = modifier.cameraDistance;
                if (properties.cameraDistance != cameraDistance) {
                    properties.changedFlags |= 2048;
                    properties.cameraDistance = cameraDistance;
                }
                properties.setTransformOrigin(modifier.transformOrigin);
                properties.setShape(modifier.shape);
                properties.setClip(modifier.clip);
                properties.setAmbientShadowColor(modifier.ambientShadowColor);
                properties.setSpotShadowColor(modifier.spotShadowColor);
                int compositingStrategy = modifier.compositingStrategy;
                if (properties.compositingStrategy != compositingStrategy) {
                    properties.changedFlags |= 32768;
                    properties.compositingStrategy = compositingStrategy;
                }
                int blendMode = modifier.blendMode;
                if (properties.blendMode != blendMode) {
                    properties.changedFlags |= 524288;
                    properties.blendMode = blendMode;
                }
                androidx.compose.ui.graphics.ColorFilter colorFilter = modifier.colorFilter;
                // The color filter and render effect are objects, so they are compared through
                // Preconditions2.equal instead of the != used for the primitive fields.
                if (!Preconditions2.equal(properties.colorFilter, colorFilter)) {
                    properties.changedFlags |= 262144;
                    properties.colorFilter = colorFilter;
                }
                androidx.compose.ui.graphics.RenderEffect effect = modifier.effect;
                if (!Preconditions2.equal(properties.effect, effect)) {
                    properties.changedFlags |= 1048576;
                    properties.effect = effect;
                }
                return u16.a;
            case 6:
                SubscriptionFlowManager manager = (SubscriptionFlowManager) this.receiver;
                FlowSubscription subscription = manager.subscription;
                subscription.getClass();
                if (!Preconditions2.equal(manager.subscription, subscription)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects are held in one of two forms. The first object sits alone in
                // workingSoleWatchedObject. A second promotes both into a new WatchSet and clears
                // the single slot, and later objects go straight into the set. For example, adding
                // A, B and C gives sole A, then the set {A, B}, then {A, B, C}. Having both forms
                // set at once is reported through StateChecks.fail.
                WatchSet watchSet = manager.workingWatchSet;
                Object soleWatched = manager.workingSoleWatchedObject;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = obj;
                    } else {
                        WatchSet emptySet = WatchSets.EMPTY;
                        WatchSet newSet = new WatchSet();
                        newSet.add(soleWatched);
                        newSet.add(obj);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return u16.a;
            case 7:
                ReadObserver observer = (ReadObserver) this.receiver;
                // The read is recorded while holding observer.lock, so another thread holding the
                // same lock cannot change the current scope or its map in between.
                synchronized (observer.lock) {
                    ObservedScope scope = observer.currentScope;
                    scope.getClass();
                    Object scopeKey = scope.scope;
                    scopeKey.getClass();
                    int token = scope.token;
                    ValueIndexMap readValues = scope.readValues;
                    // The per-scope map is created on the first read and registered in scopeMap
                    // under the scope key, so later reads in the same scope reuse it.
                    if (readValues == null) {
                        readValues = new ValueIndexMap();
                        scope.readValues = readValues;
                        scope.scopeMap.put(scopeKey, readValues);
                    }
                    scope.recordRead(obj, token, scopeKey, readValues);
                }
                return u16.a;
            case 8:
                ((java.util.function.DoubleConsumer) this.receiver).accept(MathUtil.clamp(((Double) obj).doubleValue(), 0.0d, 1.0d) * 0.8d + 0.2d);
                return u16.a;
            case 9:
                s62 callback = (s62) this.receiver;
                ExtractorConfig config = LayoutSupport.FLOAT_CONVERTER;
                rh state = (rh) obj;
                callback.k(state.e.getValue(), config.invoker.handle(state.f));
                return u16.a;
            case 10:
                Drawable drawable = (Drawable) this.receiver;
                PackedSize drawScope = (PackedSize) obj;
                android.graphics.Canvas canvas = drawScope.context().canvas();
                // The size long packs two floats, the horizontal extent in the high 32 bits and
                // the vertical extent in the low 32 bits. Bounds are reset on every draw so the
                // drawable tracks the scope's current size. The int cast truncates, so 120.7 by
                // 48.2 becomes 120 by 48.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.size() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)));
                drawable.draw(canvas);
                return u16.a;
            case 11:
                HandlerArgument argument = (HandlerArgument) this.receiver;
                ((ActionHandler) obj).invoke(argument);
                return u16.a;
            case 12:
                ActionDispatcher2 visitor = (ActionDispatcher2) this.receiver;
                ValueNode node = (ValueNode) obj;
                // Only StateHolder2 nodes are visited, and they return TRUE. Any other node passes
                // the message to gq1.t and returns null.
                if (node instanceof StateHolder2) {
                    visitor.invoke(((StateHolder2) node).binding);
                    result = Boolean.TRUE;
                } else {
                    gq1.t("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    result = null;
                }
                return result;
            case 13:
                ((LayerProperties) obj).setAlpha(((Number) ((androidx.compose.runtime.State) this.receiver).getValue()).floatValue());
                return u16.a;
            case 14:
                BoundedOffset bounds = (BoundedOffset) this.receiver;
                float delta = ((Float) obj).floatValue();
                hy3 offsetState = bounds.offset;
                // Clamps the offset to the range 0 to limit and applies only the part of the delta
                // that fits. With offset 90, limit 100 and delta 25, the target of 115 is over the
                // limit, so delta becomes 10 and the offset becomes 100. With offset 30 and delta
                // -100, delta becomes -30.
                float target = offsetState.g() + delta;
                hy3 limitState = bounds.limit;
                if (target > limitState.g()) {
                    delta = limitState.g() - offsetState.g();
                } else if (target < 0.0f) {
                    delta = -offsetState.g();
                }
                offsetState.h(offsetState.g() + delta);
                // Returns the delta actually applied, which is smaller in magnitude than the one
                // requested when clamping occurs.
                return Float.valueOf(delta);
            case 15:
                ((TaskHolder) this.receiver).current = null;
                return u16.a;
            case 16:
                GraphFactory graphFactory = (GraphFactory) this.receiver;
                GraphConfig graphConfig = (GraphConfig) obj;
                graphConfig.getClass();
                sb0 pipe = graphFactory.pipe;
                GraphHandle handle;
                // Creation runs inside pipe.c's monitor and fails with IllegalStateException once
                // pipe.d is set. The name is CameraGraph- followed by the counter's atomically
                // incremented value, so concurrent creations get distinct names.
                synchronized (pipe.c) {
                    if (pipe.d) {
                        throw new IllegalStateException("Check failed.");
                    }
                    IdCounter counter = GraphId.COUNTER;
                    counter.getClass();
                    String graphName = "CameraGraph-" + IdCounter.UPDATER.incrementAndGet(counter);
                    handle = pipe.c(graphConfig, new GraphId(graphName));
                }
                return handle;
            case 17:
                List list = (List) this.receiver;
                Throwable th = (Throwable) obj;
                // Cancels every config in the list; the throwable is not inspected.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ResolutionConfig) it.next()).cancel();
                }
                return u16.a;
            case 18:
                VideoEditorActivity videoEditorActivity = (VideoEditorActivity) this.receiver;
                String str = (String) obj;
                EditorViewModel2 editorViewModel2 = videoEditorActivity.retainedSession;
                // A null retainedSession is reported through throwUninitialized before anything is
                // written.
                if (editorViewModel2 == null) {
                    Preconditions2.throwUninitialized("retainedSession");
                    throw null;
                }
                editorViewModel2.outputPath = str;
                videoEditorActivity.audioPicker.launch(new String[]{"audio/*"});
                return u16.a;
            case 19:
                PitchPolicy toolEvent = (PitchPolicy) this.receiver;
                VideoEditDocument videoEditDocument = (VideoEditDocument) obj;
                videoEditDocument.getClass();
                // Returns the document produced by replaceClip, with the selected clip rebuilt
                // around the receiver's pitch policy.
                return videoEditDocument.replaceClip(ClipItem.copy(videoEditDocument.getSelectedClip(), null, null, 0L, 0L, 0L, null, null, 0.0f, toolEvent, false, 0.0f, 0L, 0L, null, 516095));
            case 20:
                ((androidx.compose.runtime.MutableFloatState) this.receiver).setFloatValue((Float) obj);
                return u16.a;
            case 21:
                Float[] columnLines = new Float[2];
                VideoCropBox gridBox = (VideoCropBox) this.receiver;
                PackedSize gridScope = (PackedSize) obj;
                gridScope.getClass();
                // Crop-box fractions are scaled by the scope size. For a 300 by 200 scope with
                // left 0.1 and right 0.7, gridLeft is 30 and gridRight is 210, so columnStep is 60
                // and the columns fall at 90 and 150.
                float gridLeft = Float.intBitsToFloat((int) (gridScope.size() >> 32)) * gridBox.left;
                float gridTop = Float.intBitsToFloat((int) (gridScope.size() & 4294967295L)) * gridBox.top;
                float gridRight = Float.intBitsToFloat((int) (gridScope.size() >> 32)) * gridBox.right;
                float gridHeight = Float.intBitsToFloat((int) (gridScope.size() & 4294967295L));
                float gridBottom = gridBox.bottom * gridHeight;
                float gridStroke = gridScope.toPx(Colors.thinStroke);
                float columnStep = (gridRight - gridLeft) / 3.0f;
                float rowStep = (gridBottom - gridTop) / 3.0f;
                columnLines[0] = gridLeft + columnStep;
                columnLines[1] = columnStep * 2.0f + gridLeft;
                // vertical lines splitting the crop box into thirds
                for (Object column : CollectionUtils.listOf(columnLines)) {
                    float columnX = ((Number) column).floatValue();
                    long columnColor = Colors.gridColor;
                    // Points are packed like the size, with x's float bits in the high 32 bits and
                    // y's in the low 32 bits. Each column runs from gridTop to gridBottom at a
                    // fixed x.
                    long columnStart = ((long) Float.floatToRawIntBits(columnX) << 32) | (Float.floatToRawIntBits(gridTop) & 4294967295L);
                    long columnEndX = Float.floatToRawIntBits(columnX);
                    PackedSize.drawLine(gridScope, columnColor, columnStart, (Float.floatToRawIntBits(gridBottom) & 4294967295L) | (columnEndX << 32), gridStroke, 0, null, 496);
                }
                // horizontal lines splitting the crop box into thirds
                for (Object row : CollectionUtils.listOf(new Float[]{gridTop + rowStep, rowStep * 2.0f + gridTop})) {
                    float rowY = ((Number) row).floatValue();
                    long rowColor = Colors.gridColor;
                    // Each row runs from gridLeft to gridRight at a fixed y.
                    long rowStart = ((long) Float.floatToRawIntBits(gridLeft) << 32) | (Float.floatToRawIntBits(rowY) & 4294967295L);
                    long rowEndX = Float.floatToRawIntBits(gridRight);
                    PackedSize.drawLine(gridScope, rowColor, rowStart, (Float.floatToRawIntBits(rowY) & 4294967295L) | (rowEndX << 32), gridStroke, 0, null, 496);
                }
                return u16.a;
            case 22:
                SurfaceBinder surfaceBinder = (SurfaceBinder) this.receiver;
                PlayerView playerView = (PlayerView) obj;
                playerView.getClass();
                // Releases surface resources before detaching the player. The holder callback is
                // removed first, then any pending runnable is cancelled, and only then are the
                // references cleared, so nothing scheduled earlier still runs against the surface.
                SurfaceHolder surfaceHolder = surfaceBinder.surfaceHolder;
                if (surfaceHolder != null) {
                    surfaceHolder.removeCallback(surfaceBinder);
                }
                PendingRunnable pendingTask = surfaceBinder.pendingTask;
                if (pendingTask != null) {
                    surfaceBinder.handler.removeCallbacks(pendingTask);
                }
                surfaceBinder.pendingTask = null;
                surfaceBinder.surfaceHolder = null;
                surfaceBinder.surface = null;
                playerView.setPlayer(null);
                return u16.a;
            case 23:
                VideoEditDocument videoEditDocument2 = (VideoEditDocument) this.receiver;
                ClipState clipState = (ClipState) obj;
                clipState.getClass();
                // Widens the clip's range to span the whole document, from 0 to the total duration
                // in ms.
                return clipState.withRange(0L, videoEditDocument2.getTotalDurationMs());
            case 24:
                VideoStickerGesture videoStickerGesture = (VideoStickerGesture) this.receiver;
                ((ClipState) obj).getClass();
                // Returns the gesture's layer; the clip state is only null-checked.
                return videoStickerGesture.layer;
            case 25:
                CropState cropState = (CropState) this.receiver;
                PackedSize cropScope = (PackedSize) obj;
                cropScope.getClass();
                VideoCropBox cropBox = cropState.cropBox;
                float leftFraction = cropBox.left;
                // Fractions are scaled into pixels. On a 400 by 300 scope with a box of 0.25, 0.1,
                // 0.75 and 0.9, the crop spans x 100 to 300 and y 30 to 270.
                float cropLeft = Float.intBitsToFloat((int) (cropScope.size() >> 32)) * leftFraction;
                float topFraction = cropBox.top;
                float cropTop = Float.intBitsToFloat((int) (cropScope.size() & 4294967295L)) * topFraction;
                float rightFraction = cropBox.right;
                float cropRight = Float.intBitsToFloat((int) (cropScope.size() >> 32)) * rightFraction;
                float bottomFraction = cropBox.bottom;
                float cropBottom = Float.intBitsToFloat((int) (cropScope.size() & 4294967295L)) * bottomFraction;
                // The first scrim strip covers the full width from y 0 down to cropTop.
                long scrimColor = Colors.scrimColor;
                // dim everything outside the crop box: above, below, left and right
                PackedSize.drawRect(cropScope, scrimColor, 0L, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cropScope.size() >> 32))) << 32) | (Float.floatToRawIntBits(cropTop) & 4294967295L), 0.0f, null, 122);
                // The second strip covers the full width from cropBottom to the scope's bottom
                // edge.
                long belowX = Float.floatToRawIntBits(0.0f);
                long belowTopLeft = (Float.floatToRawIntBits(cropBottom) & 4294967295L) | (belowX << 32);
                float fullWidth = Float.intBitsToFloat((int) (cropScope.size() >> 32));
                float belowHeight = Float.intBitsToFloat((int) (cropScope.size() & 4294967295L)) - cropBottom;
                PackedSize.drawRect(cropScope, scrimColor, belowTopLeft, ((long) Float.floatToRawIntBits(fullWidth) << 32) | (Float.floatToRawIntBits(belowHeight) & 4294967295L), 0.0f, null, 120);
                // The side strips span only cropTop to cropBottom, so they do not overlap the top
                // and bottom strips. The left strip is cropLeft wide, and the right one starts at
                // cropRight and runs to the scope's right edge.
                long sideX = Float.floatToRawIntBits(0.0f);
                long leftTopLeft = (Float.floatToRawIntBits(cropTop) & 4294967295L) | (sideX << 32);
                float cropHeight = cropBottom - cropTop;
                PackedSize.drawRect(cropScope, scrimColor, leftTopLeft, ((long) Float.floatToRawIntBits(cropLeft) << 32) | (Float.floatToRawIntBits(cropHeight) & 4294967295L), 0.0f, null, 120);
                PackedSize.drawRect(cropScope, scrimColor, ((long) Float.floatToRawIntBits(cropRight) << 32) | (Float.floatToRawIntBits(cropTop) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cropScope.size() >> 32)) - cropRight) << 32) | (Float.floatToRawIntBits(cropHeight) & 4294967295L), 0.0f, null, 120);
                long accentColor = Colors.accentColor;
                long frameTopLeft = ((long) Float.floatToRawIntBits(cropLeft) << 32) | (Float.floatToRawIntBits(cropTop) & 4294967295L);
                float cropWidth = cropRight - cropLeft;
                long frameSize = ((long) Float.floatToRawIntBits(cropWidth) << 32) | (Float.floatToRawIntBits(cropHeight) & 4294967295L);
                float frameStroke = cropScope.toPx(Colors.thinStroke);
                // The accent frame is drawn with a stroke style only, outlining the crop box
                // without filling it.
                PackedSize.drawRect(cropScope, accentColor, frameTopLeft, frameSize, 0.0f, new StrokeStyle(frameStroke, 0.0f, 0, 0, 30), 104);
                // Handle length is the smallest of the cornerSize in pixels and a third of each
                // crop side. For a crop of 240 by 90 with cornerSize 24 px, the length is min(24,
                // 80, 30) = 24; with a height of 60 it drops to 20.
                float handleLength = Math.min(cropScope.toPx(Colors.cornerSize), Math.min(cropWidth / 3.0f, cropHeight / 3.0f));
                // corner handles pointing into the crop box
                Iterator corners = CornerPosition.ALL.iterator();
                while (corners.hasNext()) {
                    long corner = DeferredAwaiter.cornerPoint(cropBox, (CornerPosition) corners.next());
                    int cornerXBits = (int) (corner >> 32);
                    float cornerXFraction = Float.intBitsToFloat(cornerXBits);
                    float cornerX = Float.intBitsToFloat((int) (cropScope.size() >> 32)) * cornerXFraction;
                    int cornerYBits = (int) (corner & 4294967295L);
                    float cornerYFraction = Float.intBitsToFloat(cornerYBits);
                    float cornerY = Float.intBitsToFloat((int) (cropScope.size() & 4294967295L)) * cornerYFraction;
                    long cornerPoint = ((long) Float.floatToRawIntBits(cornerX) << 32) | (Float.floatToRawIntBits(cornerY) & 4294967295L);
                    // Corners on the left edge draw their horizontal arm to the right and others
                    // to the left. Corners on the top edge draw their vertical arm downward and
                    // others upward, so both arms point into the box.
                    float handleDx = Float.intBitsToFloat(cornerXBits) == cropBox.left ? handleLength : -handleLength;
                    float handleDy = Float.intBitsToFloat(cornerYBits) == topFraction ? handleLength : -handleLength;
                    long handleColor = Colors.accentColor;
                    // Each arm's end point comes from vr3.f applied to the corner point and a
                    // packed offset holding only dx or only dy.
                    long horizontalEnd = vr3.f(cornerPoint, ((long) Float.floatToRawIntBits(handleDx) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L));
                    float handleStroke = Colors.thickStroke;
                    PackedSize.drawLine(cropScope, handleColor, cornerPoint, horizontalEnd, cropScope.toPx(handleStroke), 0, null, 496);
                    PackedSize.drawLine(cropScope, handleColor, cornerPoint, vr3.f(cornerPoint, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(handleDy) & 4294967295L)), cropScope.toPx(handleStroke), 0, null, 496);
                }
                return u16.a;
            case 26:
                Range2 range2 = (Range2) this.receiver;
                PackedSize lineScope = (PackedSize) obj;
                lineScope.getClass();
                long lineColor = Colors.accentColor;
                float lineX = range2.position;
                // A vertical accent line at range2.position runs from y 0 to the full scope
                // height.
                long lineStart = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float lineHeight = Float.intBitsToFloat((int) (lineScope.size() & 4294967295L));
                PackedSize.drawLine(lineScope, lineColor, lineStart, ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(lineHeight) & 4294967295L), lineScope.toPx(Colors.thickStroke), 0, null, 496);
                return u16.a;
            case 27:
                VideoStickerSource videoStickerSource = (VideoStickerSource) this.receiver;
                ClipState clipState2 = (ClipState) obj;
                clipState2.getClass();
                // Copies the clip state with the sticker's path, fingerprint and source revision.
                return ClipState.copy(clipState2, null, 0L, 0L, null, videoStickerSource.path, videoStickerSource.fingerprint, videoStickerSource.sourceRevision, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, false, null, false, null, 524063);
            case 28:
                TrimRange trimRange = (TrimRange) this.receiver;
                PackedSize trimScope = (PackedSize) obj;
                trimScope.getClass();
                long baseShade = um0.b;
                long leftShade = um0.b(baseShade, 0.42f);
                float trimStart = trimRange.start;
                float trimEnd = trimRange.end;
                // The left shade covers x 0 to trimStart, with a negative start clamped to 0.
                float leftWidth = trimStart < 0.0f ? 0.0f : trimStart;
                float leftHeight = Float.intBitsToFloat((int) (trimScope.size() & 4294967295L));
                // shade the parts outside the trimmed range
                PackedSize.drawRect(trimScope, leftShade, 0L, ((long) Float.floatToRawIntBits(leftWidth) << 32) | (Float.floatToRawIntBits(leftHeight) & 4294967295L), 0.0f, null, 120);
                long rightShade = um0.b(baseShade, 0.42f);
                float trimWidth = Float.intBitsToFloat((int) (trimScope.size() >> 32));
                // The right shade starts at trimEnd, capped at the scope width, and its width is
                // clamped at 0. With width 400, start -10 and end 450, the left shade is 0 wide
                // and the right one starts at 400 and is 0 wide.
                long rightTopLeft = ((long) Float.floatToRawIntBits(!(trimEnd > trimWidth) ? trimEnd : trimWidth) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float rightWidth = Float.intBitsToFloat((int) (trimScope.size() >> 32)) - trimEnd;
                float clampedRightWidth = rightWidth < 0.0f ? 0.0f : rightWidth;
                float rightHeight = Float.intBitsToFloat((int) (trimScope.size() & 4294967295L));
                PackedSize.drawRect(trimScope, rightShade, rightTopLeft, ((long) Float.floatToRawIntBits(clampedRightWidth) << 32) | (Float.floatToRawIntBits(rightHeight) & 4294967295L), 0.0f, null, 120);
                // Handles are drawn after the shades, at the unclamped start and end positions.
                ProgressUtils.drawHandle(trimScope, trimStart);
                ProgressUtils.drawHandle(trimScope, trimEnd);
                return u16.a;
            default:
                HandleSide handleSide = (HandleSide) this.receiver;
                SemanticsPropertyReceiver editorView = (SemanticsPropertyReceiver) obj;
                editorView.getClass();
                // Ordinal 0 and ordinal 1 each get their own fixed content description and return
                // u16.a. Any other ordinal goes to LogUtils.noBranch and returns null.
                int ordinal = handleSide.ordinal();
                if (ordinal == 0) {
                    result = u16.a;
                    SemanticsPropertiesKt.setContentDescription(editorView, "裁剪开始手柄");
                } else if (ordinal != 1) {
                    LogUtils.noBranch();
                    result = null;
                } else {
                    result = u16.a;
                    SemanticsPropertiesKt.setContentDescription(editorView, "裁剪结束手柄");
                }
                return result;
        }
    }
}
