/*
 * Immutable value object describing one image layer: the image, its optional scale, position and
 * size, rotation, active time span, looping, animations, a censor setting and keyframes. The
 * longer constructor stores all twenty fields as given, and the shorter one only fills
 * naturalSizeScale with 1.0. copy builds a changed instance in which a bit mask decides, field by
 * field, whether the source's value or the passed argument is kept. equals, hashCode and toString
 * all walk the fields in the same declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageLayerConfig {
   public final Image image;
   /**
    * The boxed fields (scaleX, scaleY, x, y, width, height) may be null; equals compares them
    * through Preconditions2.areEqual, and hashCode counts a null as 0.
    */
   public final Float scaleX;
   public final Float scaleY;
   public final boolean withCropping;
   public final long startUs;
   public final long endUs;
   public final Integer x;
   public final Integer y;
   public final Double width;
   public final Double height;
   public final double rotation;
   public final boolean loop;
   public final long animationOffsetUs;
   /**
    * Raw list compared with Preconditions2.areEqual in equals, and handed by reference to any copy
    * that keeps it.
    */
   public final List animations;
   public final long animationStartUs;
   public final long animationEndUs;
   /**
    * Set to 1.0 when the constructor without this parameter is used.
    */
   public final double naturalSizeScale;
   public final Censor censor;
   public final List keyframes;
   public final KeyframeClock keyframeClock;

   /**
    * Assigns every argument directly, so the lists passed in are shared with the caller rather
    * than copied here.
    */
   public ImageLayerConfig(
         Image image,
         Float scaleX,
         Float scaleY,
         boolean withCropping,
         long startUs,
         long endUs,
         Integer x,
         Integer y,
         Double width,
         Double height,
         double rotation,
         boolean loop,
         long animationOffsetUs,
         List animations,
         long animationStartUs,
         long animationEndUs,
         double naturalSizeScale,
         Censor censor,
         List keyframes,
         KeyframeClock keyframeClock
   ) {
      super();
      this.image = image;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.withCropping = withCropping;
      this.startUs = startUs;
      this.endUs = endUs;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.rotation = rotation;
      this.loop = loop;
      this.animationOffsetUs = animationOffsetUs;
      this.animations = animations;
      this.animationStartUs = animationStartUs;
      this.animationEndUs = animationEndUs;
      this.naturalSizeScale = naturalSizeScale;
      this.censor = censor;
      this.keyframes = keyframes;
      this.keyframeClock = keyframeClock;
   }

   /**
    * Delegates to the full constructor with naturalSizeScale fixed at 1.0; every other value is
    * passed through in the same order.
    */
   public ImageLayerConfig(
         Image image,
         Float scaleX,
         Float scaleY,
         boolean withCropping,
         long startUs,
         long endUs,
         Integer x,
         Integer y,
         Double width,
         Double height,
         double rotation,
         boolean loop,
         long animationOffsetUs,
         List animations,
         long animationStartUs,
         long animationEndUs,
         Censor censor,
         List keyframes,
         KeyframeClock keyframeClock
   ) {
      this(
         image,
         scaleX,
         scaleY,
         withCropping,
         startUs,
         endUs,
         x,
         y,
         width,
         height,
         rotation,
         loop,
         animationOffsetUs,
         animations,
         animationStartUs,
         animationEndUs,
         1.0,
         censor,
         keyframes,
         keyframeClock
      );
   }

   /**
    * A set bit in mask keeps the source's field and a clear bit takes the argument: 32 endUs, 64
    * x, 128 y, 256 width, 512 height, 8192 animations, 0x10000 naturalSizeScale, 0x20000 censor,
    * 0x40000 keyframes. For example, mask 96 (32 + 64) keeps the source's endUs and x and takes
    * every other maskable field from the arguments. With mask 0, all nine come from the arguments,
    * including any nulls passed.
    */
   public static ImageLayerConfig copy(
         ImageLayerConfig config,
         long endUs,
         Integer x,
         Integer y,
         Double width,
         Double height,
         ArrayList animations,
         double naturalSizeScale,
         Censor censor,
         ArrayList keyframes,
         int mask
   ) {
      // Start time, image, both scales and the cropping flag have no parameter and no mask bit, so
      // they always come from the source.
      long newStartUs = config.startUs;
      Image newImage = config.image;
      Float newScaleX = config.scaleX;
      Float newScaleY = config.scaleY;
      boolean newWithCropping = config.withCropping;
      long newEndUs;
      if ((mask & 32) != 0) {
         newEndUs = config.endUs;
      } else {
         newEndUs = endUs;
      }

      Integer newX;
      if ((mask & 64) != 0) {
         newX = config.x;
      } else {
         newX = x;
      }

      Integer newY;
      if ((mask & 128) != 0) {
         newY = config.y;
      } else {
         newY = y;
      }

      Double newWidth;
      if ((mask & 256) != 0) {
         newWidth = config.width;
      } else {
         newWidth = width;
      }

      Double newHeight;
      if ((mask & 512) != 0) {
         newHeight = config.height;
      } else {
         newHeight = height;
      }

      // Rotation, loop and the animation offset, start and end are always carried over unchanged;
      // the mask has no bits for them.
      double newRotation = config.rotation;
      boolean newLoop = config.loop;
      long newAnimationOffsetUs = config.animationOffsetUs;
      List newAnimations;
      // The animations and keyframes arguments are typed as ArrayList but are stored in the List
      // fields as the same objects.
      if ((mask & 8192) != 0) {
         newAnimations = config.animations;
      } else {
         newAnimations = animations;
      }

      long newAnimationStartUs = config.animationStartUs;
      long newAnimationEndUs = config.animationEndUs;
      double newNaturalSizeScale;
      if ((mask & 0x10000) != 0) {
         newNaturalSizeScale = config.naturalSizeScale;
      } else {
         newNaturalSizeScale = naturalSizeScale;
      }

      Censor newCensor;
      if ((mask & 0x20000) != 0) {
         newCensor = config.censor;
      } else {
         newCensor = censor;
      }

      List newKeyframes;
      if ((mask & 0x40000) != 0) {
         newKeyframes = config.keyframes;
      } else {
         newKeyframes = keyframes;
      }

      // The keyframe clock is always taken from the source; a copy never replaces it.
      KeyframeClock newKeyframeClock = config.keyframeClock;
      return new ImageLayerConfig(
         newImage,
         newScaleX,
         newScaleY,
         newWithCropping,
         newStartUs,
         newEndUs,
         newX,
         newY,
         newWidth,
         newHeight,
         newRotation,
         newLoop,
         newAnimationOffsetUs,
         newAnimations,
         newAnimationStartUs,
         newAnimationEndUs,
         newNaturalSizeScale,
         newCensor,
         newKeyframes,
         newKeyframeClock
      );
   }

   /**
    * Two configs are equal only when all twenty fields match; references and boxed values go
    * through Preconditions2.areEqual, primitives through == or Double.compare.
    */
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof ImageLayerConfig)) {
         return false;
      }

      ImageLayerConfig that = (ImageLayerConfig)obj;
      if (!Preconditions2.areEqual(this.image, that.image)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.scaleX, that.scaleX)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.scaleY, that.scaleY)) {
         return false;
      }
      if (this.withCropping != that.withCropping) {
         return false;
      }
      if (this.startUs != that.startUs) {
         return false;
      }
      if (this.endUs != that.endUs) {
         return false;
      }
      if (!Preconditions2.areEqual(this.x, that.x)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.y, that.y)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.width, that.width)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.height, that.height)) {
         return false;
      }
      // Double.compare, not ==, so two NaN rotations count as equal while 0.0 and -0.0 do not.
      if (Double.compare(this.rotation, that.rotation) != 0) {
         return false;
      }
      if (this.loop != that.loop) {
         return false;
      }
      if (this.animationOffsetUs != that.animationOffsetUs) {
         return false;
      }
      if (!Preconditions2.areEqual(this.animations, that.animations)) {
         return false;
      }
      if (this.animationStartUs != that.animationStartUs) {
         return false;
      }
      if (this.animationEndUs != that.animationEndUs) {
         return false;
      }
      if (Double.compare(this.naturalSizeScale, that.naturalSizeScale) != 0) {
         return false;
      }
      if (!Preconditions2.areEqual(this.censor, that.censor)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.keyframes, that.keyframes)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.keyframeClock, that.keyframeClock)) {
         return false;
      }
      return true;
   }

   /**
    * Builds the hash in field order by adding each field's hash to the running value and
    * multiplying by 31, with null boxed fields adding 0; the combine helpers are each passed the
    * running value and the multiplier 31. For example, with image and scaleX both null, iresult
    * and fresult are both 0 before scaleY is added.
    */
   public final int hashCode() {
      int result = 0;
      Image image = this.image;
      int iresult = (image == null ? 0 : image.hashCode()) * 31;
      Float scaleX = this.scaleX;
      int fresult = (iresult + (scaleX == null ? 0 : scaleX.hashCode())) * 31;
      Float scaleY = this.scaleY;
      result = HashCombiner.combineBoolean(
         (fresult + (scaleY == null ? 0 : scaleY.hashCode())) * 31,
         31,
         this.withCropping
      );
      result = ComposeInsertor.combineLong(result, 31, this.startUs);
      result = ComposeInsertor.combineLong(result, 31, this.endUs);

      Integer x = this.x;
      result = (result + (x == null ? 0 : x.hashCode())) * 31;
      Integer y = this.y;
      result = (result + (y == null ? 0 : y.hashCode())) * 31;
      Double width = this.width;
      result = (result + (width == null ? 0 : width.hashCode())) * 31;
      Double height = this.height;
      result = HashCombiner.combineDouble(
         (result + (height == null ? 0 : height.hashCode())) * 31,
         31,
         this.rotation
      );
      result = HashCombiner.combineBoolean(result, 31, this.loop);
      result = ComposeInsertor.combineLong(result, 31, this.animationOffsetUs);
      result = HashUtils.combineList(result, 31, this.animations);
      result = ComposeInsertor.combineLong(result, 31, this.animationStartUs);
      result = ComposeInsertor.combineLong(result, 31, this.animationEndUs);
      result = HashCombiner.combineDouble(result, 31, this.naturalSizeScale);
      Censor censor = this.censor;
      result = (result + (censor == null ? 0 : censor.hashCode())) * 31;
      result = HashUtils.combineList(result, 31, this.keyframes);
      // The last term is added without a further multiply. It reads keyframeClock.state, so
      // keyframeClock must be non-null before hashing, whereas equals compares the whole
      // keyframeClock object.
      result += this.keyframeClock.state.hashCode();
      return result;
   }

   /**
    * Produces "ImageLayerConfig(" followed by each field as name=value in declaration order, with
    * a null field appended as "null".
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("ImageLayerConfig(image=");
      builder.append(this.image);
      builder.append(", scaleX=");
      builder.append(this.scaleX);
      builder.append(", scaleY=");
      builder.append(this.scaleY);
      builder.append(", withCropping=");
      builder.append(this.withCropping);
      builder.append(", startUs=");
      builder.append(this.startUs);
      HashUtils.appendField(builder, ", endUs=", this.endUs, ", x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", rotation=");
      builder.append(this.rotation);
      builder.append(", loop=");
      builder.append(this.loop);
      HashUtils.appendField(builder, ", animationOffsetUs=", this.animationOffsetUs, ", animations=");
      builder.append(this.animations);
      builder.append(", animationStartUs=");
      builder.append(this.animationStartUs);
      HashUtils.appendField(builder, ", animationEndUs=", this.animationEndUs, ", naturalSizeScale=");
      builder.append(this.naturalSizeScale);
      builder.append(", censor=");
      builder.append(this.censor);
      builder.append(", keyframes=");
      builder.append(this.keyframes);
      builder.append(", keyframeClock=");
      builder.append(this.keyframeClock);
      builder.append(")");
      return builder.toString();
   }
}
