/*
 * The kinds of media: image, video or audio.
 */
package unnamed;

public enum MediaType {
    Image,
    Video,
    Audio;
}
