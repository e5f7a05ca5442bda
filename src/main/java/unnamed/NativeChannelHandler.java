/*
 * Serves method calls from a cross-platform channel on behalf of one activity, with kind choosing
 * the channel. Kind 0 opens a PDF reader screen and 1 launches the camera for a result. Kind 2
 * hands every call to the activity's own handler, 3 opens URLs, and any other value reports the
 * launch intent's link. Branches 0, 1, 3 and the default answer notImplemented for any unexpected
 * method name. The camera branch parks its result in the activity's pendingCameraResult instead of
 * replying, and that field doubles as a busy flag.
 */
package unnamed;

import android.content.Intent;

import com.brareto.social.MasterActivity;
import com.brareto.social.NativeCameraActivity;
import com.brareto.social.NativePdfReaderActivity;

public final class NativeChannelHandler implements ChannelCallHandler {
   /**
    * Selects which channel this instance serves; fixed at construction.
    */
   public final byte kind;
   public final MasterActivity activity;

   public NativeChannelHandler(MasterActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onMethodCall(MethodCall call, MethodResult result) {
      MasterActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            if (call.method.equals("open")) {
               // Stays true only when the trimmed path is non-blank and starting the reader does
               // not throw.
               boolean opened = true;
               String filePath = (String) call.argument("filePath");
               if (filePath == null) {
                  filePath = "";
               }
               String title = (String) call.argument("title");
               if (title == null) {
                  title = "";
               }
               String subtitle = (String) call.argument("subtitle");
               if (subtitle == null) {
                  subtitle = "";
               }
               Integer initialPageArg = (Integer) call.argument("initialPage");
               // A missing page defaults to 1.
               int initialPage = initialPageArg != null ? initialPageArg.intValue() : 1;
               String readerKey = (String) call.argument("readerKey");
               if (readerKey == null) {
                  readerKey = "";
               }
               // Only the path is trimmed; title, subtitle and reader key pass through as given,
               // with absent values as empty strings.
               String path = StringUtils.trim(filePath).toString();
               if (!StringUtils.isBlank(path)) {
                  try {
                     Intent intent = new Intent(activity, NativePdfReaderActivity.class);
                     intent.putExtra("file_path", path);
                     intent.putExtra("title", title);
                     intent.putExtra("subtitle", subtitle);
                     intent.putExtra("initial_page", initialPage);
                     intent.putExtra("reader_key", readerKey);
                     activity.startActivity(intent);
                  } catch (Throwable e) {
                     opened = false;
                  }
               } else {
                  opened = false;
               }
               ((MethodResult) result).success(opened);
            } else {
               ((MethodResult) result).notImplemented();
            }
            return;
         }
         case 1: {
            if (call.method.equals("open")) {
               String mode = (String) call.argument("mode");
               if (mode == null) {
                  mode = "";
               }
               String captureContext = (String) call.argument("captureContext");
               if (captureContext == null) {
                  captureContext = "";
               }
               // A null duration falls back to 60 seconds further down; after clamping, e.g. 0
               // becomes 1000 ms and 900 becomes 600000 ms.
               Integer maxDuration = (Integer) call.argument("maxVideoDurationSeconds");
               String musicSessionId = (String) call.argument("musicSessionId");
               if (musicSessionId == null) {
                  musicSessionId = "";
               }
               String musicTitle = (String) call.argument("musicTitle");
               if (musicTitle == null) {
                  musicTitle = "";
               }
               // A stored pending result means a camera launch is still waiting for its reply, so
               // a second open is rejected with CAMERA_BUSY.
               if (activity.pendingCameraResult != null) {
                  ((MethodResult) result).error("CAMERA_BUSY", "\u76f8\u673a\u6b63\u5728\u6253\u5f00", null);
               } else {
                  // Parked in the activity before launching; after a successful launch nothing is
                  // replied here, so the reply must come through this field.
                  MethodResult cameraResult = activity.pendingCameraResult = (MethodResult) result;
                  try {
                     Intent intent = new Intent(activity, NativeCameraActivity.class);
                     intent.putExtra("musicSessionId", musicSessionId);
                     intent.putExtra("musicTitle", musicTitle);
                     // Any mode other than exactly photo after trimming, including empty, becomes
                     // video.
                     intent.putExtra("mode", !Preconditions2.areEqual(StringUtils.trim(mode).toString(), "photo") ? "video" : "photo");
                     String context = StringUtils.trim(captureContext).toString();
                     // A blank context after trimming defaults to editor.
                     intent.putExtra("captureContext", context.length() == 0 ? "editor" : context);
                     // seconds clamped to 1..600, passed on in milliseconds
                     intent.putExtra("maxRecordingMs",
                             MathUtil.coerceIn(maxDuration != null ? maxDuration.intValue() : 60, 1, 600) * 1000L);
                     // Request code 4107 tags this launch so its activity result can be matched.
                     activity.startActivityForResult(intent, 4107);
                  } catch (Throwable e) {
                     // Clearing the pending result on failure keeps later opens from being
                     // rejected as busy.
                     activity.pendingCameraResult = null;
                     String message = e.getMessage();
                     // Uses the exception message, or a fixed message when it has none.
                     cameraResult.error("CAMERA_OPEN_FAILED",
                             message == null ? "\u76f8\u673a\u6253\u5f00\u5931\u8d25" : message, null);
                  }
               }
            } else {
               ((MethodResult) result).notImplemented();
            }
            return;
         }
         case 2:
            // Calls are forwarded unchanged together with the activity; the reply is left to that
            // handler.
            MasterActivity.handleNativeCall(activity, call, (MethodResult) result);
            return;
         case 3: {
            String method = call.method;
            if (method.equals("openUrl")) {
               String url = (String) call.argument("url");
               // Plain openUrl passes an empty package, so both methods share one path; missing
               // arguments become empty strings.
               Boolean opened = activity.openUrl(url == null ? "" : url, "");
               ((MethodResult) result).success(opened);
            } else if (method.equals("openUrlInPackage")) {
               String url = (String) call.argument("url");
               String target = url == null ? "" : url;
               String packageName = (String) call.argument("package");
               Boolean opened = activity.openUrl(target, packageName != null ? packageName : "");
               ((MethodResult) result).success(opened);
            } else {
               ((MethodResult) result).notImplemented();
            }
            return;
         }
         default: {
            if (call.method.equals("initialLink")) {
               String link = null;
               Intent intent = activity.getIntent();
               if (intent != null) {
                  String dataString = intent.getDataString();
                  if (dataString != null) {
                     // Trims the launch intent's data string; with no intent or no data the link
                     // stays empty.
                     link = StringUtils.trim(dataString).toString();
                  }
               }
               if (link == null) {
                  link = "";
               }
               // Blank links are reported as an empty string, never null.
               String initialLink = !StringUtils.isBlank(link) ? link : "";
               ((MethodResult) result).success(initialLink);
            } else {
               ((MethodResult) result).notImplemented();
            }
            return;
         }
      }
   }
}
