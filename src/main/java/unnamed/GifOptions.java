/*
 * Declares two load option keys for animated image decoding, defaulting to the standard format
 * preference and to animation not disabled.
 */
package unnamed;

public abstract class GifOptions {
   public static final LoadOption DECODE_FORMAT = LoadOption.of(FormatPreference.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
   public static final LoadOption DISABLE_ANIMATION = LoadOption.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
