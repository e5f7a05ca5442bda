/*
 * Adapts a CanvasDrawScope so draw modifiers can paint and then hand off to the content beneath
 * them, while almost every drawing and unit-conversion method forwards straight to the wrapped
 * scope. recordLayer points the shared draw context at a coordinator, canvas, size and draw block,
 * runs one modifier's draw with this object as its scope, and then puts the earlier context back.
 * While that draw runs, pendingContent names the modifier, and drawChildren uses it to draw either
 * the next draw nodes below it or the coordinator's remaining content.
 */
package unnamed;

public final class DelegatingDrawScope implements PackedSize {
  /**
   * Target of the forwarded calls; its drawContext is the mutable context that recordLayer swaps
   * in and out around each modifier draw.
   */
  public final CanvasDrawScope drawScope;
  /**
   * Modifier whose draw is currently running inside recordLayer; null outside a draw pass, which
   * drawChildren rejects with an exception.
   */
  public DrawModifier pendingContent;

  public DelegatingDrawScope() {
    this.drawScope = new CanvasDrawScope();
  }

  @Override
  public final void drawArc(
      long sweepAngle,
      float startAngle,
      float radialOffset,
      long color,
      long brush,
      DrawStyle style) {
    this.drawScope.drawArc(sweepAngle, startAngle, radialOffset, color, brush, style);
  }

  @Override
  public final void drawRect(
      long topLeft, long brush, long size, long cornerRadius, DrawStyle style) {
    this.drawScope.drawRect(topLeft, brush, size, cornerRadius, style);
  }

  @Override
  public final void drawImage(
      BitmapWrapper bitmap,
      long dstOffset,
      long dstSize,
      long srcOffset,
      float alpha,
      PaintWrapper paint,
      int colorFilter) {
    this.drawScope.drawImage(bitmap, dstOffset, dstSize, srcOffset, alpha, paint, colorFilter);
  }

  @Override
  public final int roundToPx(float value) {
    return this.drawScope.roundToPx(value);
  }

  @Override
  public final void drawPath(PathWrapper path, long brush) {
    this.drawScope.drawPath(path, brush);
  }

  @Override
  public final float toSp(long pixels) {
    return this.drawScope.toSp(pixels);
  }

  @Override
  public final void drawOutline(
      PathWrapper outline, OutlineWrapper shadowColor, float elevation, DrawStyle style, int colorFilter) {
    this.drawScope.drawOutline(outline, shadowColor, elevation, style, colorFilter);
  }

  /**
   * Draws whatever sits below pendingContent: either the next nodes of kind bit 4 reached from its
   * node, or, when there are none, the coordinator's own content; valid only while recordLayer is
   * running a draw.
   */
  public final void drawChildren() {
    CanvasDrawScope scope = this.drawScope;
    
    // Get the draw context from the underlying CanvasDrawScope
    LoaderOptions drawContext = scope.drawContext;
    
    // Get the canvas from the draw context
    Canvas canvas = drawContext.getCanvas();
    
    DrawModifier content = this.pendingContent;
    if (content == null) {
      throw ComposeInsertor.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
    } else {
      Sink sink = (Sink) content;

      Sink result1 = sink.node.child;
      Sink delegating = null;
      // childKindSet is checked first so the walk is skipped when no child has kind bit 4; a node
      // with bit 2 met before any bit-4 node ends the walk with delegating still null.
      if (result1 != null && (result1.childKindSet & 4) != 0) {
        for (Sink n = result1; n != null; n = n.child) {
          if ((n.kindSet & 2) != 0) {
            break;
          }
          if ((n.kindSet & 4) != 0) {
            delegating = n;
            break;
          }
        }
      }
      if (delegating != null) {
        MutableVector stack = null;
        while (delegating != null) {
          // A draw node goes through the owner's shared draw scope, which records it with its
          // coordinator, a layer size derived from that coordinator's size, and the current draw
          // block.
          if (delegating instanceof DrawModifier) {
            DrawModifier dm = (DrawModifier) delegating;
            
            DrawBlock block = (DrawBlock) drawContext.drawBlock;
            NodeCoordinator coordinator = ColorUtil.getCoordinator(dm, 4);
            long viewLayer = QueueHelper.layerIdOf(coordinator.size);
            ComposeNodeState composeNodeState = coordinator.nodeState;
            composeNodeState.getClass();

            // Get the shared draw scope and record the layer
            ((DrawScopeOwner) OwnerLookup.requireOwner(composeNodeState)).getSharedDrawScope()
                .recordLayer(canvas, viewLayer, coordinator, dm, block);
          } else {
            // Each delegate with kind bit 4 is counted; with exactly one it becomes the next node
            // directly, so no stack is allocated. With delegates A(4), B, C(4): A is held first,
            // then C pushes A and C onto the stack and clears delegating.
            if ((delegating.kindSet & 4) != 0 && delegating instanceof DelegatingNode) {
              int count = 0;
              Sink child = ((DelegatingNode) delegating).delegate;
              while (child != null) {
                if ((child.kindSet & 4) != 0) {
                  count++;
                  if (count == 1) {
                    delegating = child;
                  } else {
                    if (stack == null) {
                      stack = new MutableVector(new Sink[16]);
                    }
                    if (delegating != null) {
                      stack.add(delegating);
                      delegating = null;
                    }
                    stack.add(child);
                  }
                }
                child = child.child;
              }
              if (count == 1) {
                continue;
              }
            }
          }
          // Takes the next pending node from the stack; the loop ends when this yields null.
          delegating = ColorUtil.nextFrom(stack);
        }
      } else {
        // No draw node follows this one, so the rest of this coordinator is drawn instead.
        NodeCoordinator coord = ColorUtil.getCoordinator(content, 4);
        
        Sink tail = coord.getTail();
        // When this node is the coordinator's tail, drawing moves to the wrapped coordinator;
        // getClass throws NullPointerException if that is null.
        if (tail == sink.node) {
          coord = coord.wrapped;
          coord.getClass();
        }
        
        DrawBlock drawBlock = (DrawBlock) drawContext.drawBlock;
        coord.drawInto(canvas, drawBlock);
      }
    }
  }

  @Override
  public final float getDensity() {
    return this.drawScope.getDensity();
  }

  @Override
  public final void drawCircle(
      long srcOffset,
      long srcSize,
      long color,
      float radius,
      DrawStyle style,
      int colorFilter) {
    this.drawScope.drawCircle(srcOffset, srcSize, color, radius, style, colorFilter);
  }

  /**
   * Runs modifier.draw with this scope while the draw context describes the coordinator's layout
   * direction plus the given canvas, size and block. Each overwritten context field is saved first
   * and restored in the finally block, and the canvas save/restore pair keeps any transform or
   * clip the modifier applies from reaching later drawing.
   */
  public final void recordLayer(
      Canvas canvas,
      long viewLayer,
      NodeCoordinator coordinator,
      DrawModifier modifier,
      DrawBlock block) {
    // Saved so that after a nested call pendingContent again names the outer modifier.
    DrawModifier previousContent = this.pendingContent;
    this.pendingContent = modifier;
    Direction layoutDirection = coordinator.nodeState.layoutDirection;
    LoaderOptions drawContext = this.drawScope.drawContext;
    DrawScope previousScope = drawContext.getDrawScope();
    Direction previousLayoutDirection = drawContext.getLayoutDirection();
    Canvas previousCanvas = drawContext.getCanvas();
    long previousSize = drawContext.getSize();
    DrawBlock previousBlock = (DrawBlock) drawContext.drawBlock;

    drawContext.setDrawScope(coordinator);
    drawContext.setLayoutDirection(layoutDirection);
    drawContext.setCanvas(canvas);
    drawContext.setSize(viewLayer);
    drawContext.drawBlock = block;
    canvas.save();
    try {
      modifier.draw(this);
    } finally {
      canvas.restore();
      drawContext.setDrawScope(previousScope);
      drawContext.setLayoutDirection(previousLayoutDirection);
      drawContext.setCanvas(previousCanvas);
      drawContext.setSize(previousSize);
      drawContext.drawBlock = previousBlock;
    }
    
    this.pendingContent = previousContent;
  }

  @Override
  public final long getSize() {
    return this.drawScope.getSize();
  }

  @Override
  public final void drawBackground(BitmapWrapper bitmap, PaintWrapper paint) {
    this.drawScope.drawBackground(bitmap, paint);
  }

  @Override
  public final Direction getLayoutDirection() {
    return this.drawScope.drawParams.layoutDirection;
  }

  @Override
  public final long toDpSize(float size) {
    return this.drawScope.toDpSize(size);
  }

  @Override
  public final float toDp(int size) {
    return this.drawScope.toDp(size);
  }

  @Override
  public final long toPx(long size) {
    return this.drawScope.toPx(size);
  }

  /**
   * Divides by density: at density 2, 10 becomes 5.
   */
  @Override
  public final float pxToDp(float dp) {
    float density = this.drawScope.getDensity();
    return dp / density;
  }

  @Override
  public final void drawStyledPath(
      long color, long brush, long alpha, float centerX, int blendMode, StrokeStyle style) {
    this.drawScope.drawStyledPath(color, brush, alpha, centerX, blendMode, style);
  }

  @Override
  public final float getFontScale() {
    return this.drawScope.getFontScale();
  }

  @Override
  public final void drawShadow(float alpha, long colorFilter, long radius) {
    this.drawScope.drawShadow(alpha, colorFilter, radius);
  }

  @Override
  public final float toDpFromSp(long size) {
    return this.drawScope.toDpFromSp(size);
  }

  /**
   * Multiplies by density: at density 2, 10 becomes 20.
   */
  @Override
  public final float toPxFromDp(float size) {
    float density = this.drawScope.getDensity();
    return density * size;
  }

  @Override
  public final LoaderOptions getDrawContext() {
    return this.drawScope.drawContext;
  }

  @Override
  public final long getCenter() {
    return this.drawScope.getCenter();
  }

  @Override
  public final long toSize(float dp) {
    return this.drawScope.toSize(dp);
  }

  @Override
  public final long toDpRect(long size) {
    return this.drawScope.toDpRect(size);
  }
}
