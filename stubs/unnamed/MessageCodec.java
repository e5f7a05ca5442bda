package unnamed;

/**
 * Stand-in for the Flutter engine's Java side: the codec of a channel (Flutter's MessageCodec and
 * MethodCodec). Messages travel here as the codecs' plain values, so a codec only names the
 * encoding that the real engine would use; nothing is encoded.
 */
public interface MessageCodec {
}
