/*
 * Registers seven message channels on a binary messenger, one per bridge operation: reading and
 * copying clipboard HTML, reading and copying images, reading GIFs, opening the gallery app and
 * saving images to it. Each channel name gets the suffix, and each channel is built with the codec
 * returned by getApi. A non-null api installs an ApiMessageHandler whose byte tag picks the
 * operation; a null api sets each channel's handler to null.
 */
package unnamed;

public final class ClipboardChannels {
   public static final ClipboardChannels INSTANCE = new ClipboardChannels();
   public static final LazyValue apiLazy;

   static {
      RenderError initializer = new RenderError((byte) 15);
      apiLazy = new LazyValue(initializer);
   }

   /**
    * The value from apiLazy is cast to DefaultMessageCodec, so the RenderError initializer given
    * to it must yield one; getApi is called once per channel.
    */
   public static DefaultMessageCodec getApi() {
      return (DefaultMessageCodec) apiLazy.getValue();
   }

   public static void setUpHandlers(ClipboardChannels channels, BinaryMessenger messenger, NativeBridgeApi api) {
      // A non-empty channel suffix is appended after a dot.
      String suffix;
      if (!"".isEmpty()) {
         suffix = ".".concat("");
      } else {
         suffix = "";
      }

      MessageChannel getHtmlChannel = new MessageChannel((byte) 10, messenger, "dev.flutter.pigeon.quill_native_bridge_android.QuillNativeBridgeApi.getClipboardHtml".concat(suffix), getApi(), null, false);
      if (api != null) {
         // Handler tags run from 0 to 6 in registration order, so getClipboardHtml gets 0 and
         // saveImageToGallery gets 6; the tag is the only thing that tells the handlers apart.
         getHtmlChannel.setHandler(new ApiMessageHandler(api, (byte) 0));
      } else {
         // A null api reaches this branch on all seven channels, leaving none of them with a
         // handler.
         getHtmlChannel.setHandler(null);
      }

      MessageChannel copyHtmlChannel = new MessageChannel((byte) 10, messenger, "dev.flutter.pigeon.quill_native_bridge_android.QuillNativeBridgeApi.copyHtmlToClipboard".concat(suffix), getApi(), null, false);
      if (api != null) {
         copyHtmlChannel.setHandler(new ApiMessageHandler(api, (byte) 1));
      } else {
         copyHtmlChannel.setHandler(null);
      }

      MessageChannel getImageChannel = new MessageChannel((byte) 10, messenger, "dev.flutter.pigeon.quill_native_bridge_android.QuillNativeBridgeApi.getClipboardImage".concat(suffix), getApi(), null, false);
      if (api != null) {
         getImageChannel.setHandler(new ApiMessageHandler(api, (byte) 2));
      } else {
         getImageChannel.setHandler(null);
      }

      MessageChannel copyImageChannel = new MessageChannel((byte) 10, messenger, "dev.flutter.pigeon.quill_native_bridge_android.QuillNativeBridgeApi.copyImageToClipboard".concat(suffix), getApi(), null, false);
      if (api != null) {
         copyImageChannel.setHandler(new ApiMessageHandler(api, (byte) 3));
      } else {
         copyImageChannel.setHandler(null);
      }

      MessageChannel getGifChannel = new MessageChannel((byte) 10, messenger, "dev.flutter.pigeon.quill_native_bridge_android.QuillNativeBridgeApi.getClipboardGif".concat(suffix), getApi(), null, false);
      if (api != null) {
         getGifChannel.setHandler(new ApiMessageHandler(api, (byte) 4));
      } else {
         getGifChannel.setHandler(null);
      }

      MessageChannel openGalleryChannel = new MessageChannel((byte) 10, messenger, "dev.flutter.pigeon.quill_native_bridge_android.QuillNativeBridgeApi.openGalleryApp".concat(suffix), getApi(), null, false);
      if (api != null) {
         openGalleryChannel.setHandler(new ApiMessageHandler(api, (byte) 5));
      } else {
         openGalleryChannel.setHandler(null);
      }

      MessageChannel saveImageChannel = new MessageChannel((byte) 10, messenger, "dev.flutter.pigeon.quill_native_bridge_android.QuillNativeBridgeApi.saveImageToGallery".concat(suffix), getApi(), null, false);
      if (api != null) {
         saveImageChannel.setHandler(new ApiMessageHandler(api, (byte) 6));
      } else {
         saveImageChannel.setHandler(null);
      }

   }
}
