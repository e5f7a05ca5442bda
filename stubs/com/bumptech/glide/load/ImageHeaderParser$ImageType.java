package com.bumptech.glide.load;

/**
 * Stand-in for Glide's ImageHeaderParser.ImageType (Glide isn't on the class path), under the
 * binary name that the callers import: the image formats a header parser tells apart.
 */
public enum ImageHeaderParser$ImageType {
    GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN
}
