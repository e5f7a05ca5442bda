/*
 * Routes many single-method callbacks through one object: each interface method casts the final
 * `target` to the type it needs, and `kind` chooses the branch inside handleCall,
 * handleNewInstance and onMethodCall. Incoming pigeon messages enter handleCall and always leave
 * as one success or error list on the reply. Replies to pigeon_newInstance calls enter
 * handleNewInstance and become a CallResult for a ReplyCallback. Method calls go either to a
 * TaskBridge or to the inline camera plugin's views. The remaining methods forward location
 * results, adjust camera-screen padding for window insets, count permits, update text scale, start
 * a fetch or invoke a wrapped function.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;
import android.net.http.SslCertificate;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.brareto.social.NativeCameraActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

// Shared callback implementation; `kind` selects which behaviour applies to the wrapped `target`.
public final class MultiHandler implements OnFailureListener, FutureMapper, SchedulerSource, ChannelCallHandler, InstanceHandler, PermitAcquirer, TextScaleSink, OnApplyWindowInsetsListener, CallDispatcher, OnSuccessListener, FetchScheduler, UnitFunction {
 /**
  * Read only by handleCall, handleNewInstance and onMethodCall; the other interface methods ignore
  * it and depend solely on the runtime type of `target`.
  */
 public final byte kind;
 /**
  * Every method casts this to the type it expects, so a handler only works for the interface it
  * was built for. A mismatched target surfaces as a ClassCastException on the first callback, not
  * at construction.
  */
 public final Object target;

 /**
  * Stores both values without checking them; the pairing of `kind` and `target` type is checked
  * only by the casts in each callback.
  */
 public MultiHandler(Object obj, byte kind) {
     this.kind = kind;
     this.target = obj;
 }

 @Override
 public void onFailure(Exception ex) {
     // The exception passed in is neither logged nor forwarded; the adapter receives only the
     // constant 2 after a fixed log line.
     LocationCallbackAdapter locationCallbackAdapter = (LocationCallbackAdapter) target;
     Log.e("Geolocator", "Error trying to get last the last known GPS location");
     locationCallbackAdapter.onError(2);
 }

 @Override
 public FutureResult apply(Object obj) {
     // Hands `obj` to the target's report method and casts its return value to FutureResult, so
     // report must yield a FutureResult or null.
     return (FutureResult) ((ProgressReporter) target).report(obj);
 }

 @Override
 public void handleCall(Object obj, BinaryMessenger.Reply projectConfig) {
    // Kinds 19 and 24 dispose an instance through a PigeonApi; every other kind describes an SSL
    // certificate. Each branch builds exactly one output list in either its try or its catch and
    // replies with it once.
    byte b = this.kind;
    Object result = this.target;
    switch (b) {
        case 19:
            {
                NewInstanceHolder holder =
                    (NewInstanceHolder) result;
                // The message is cast and read before the try, so a non-List message or a non-Long
                // first element throws out of handleCall and no reply is sent.
                List<Object> listMessages = ((List<Object>) obj);
                Long longValue = (Long) listMessages.get(0);
                List<Object> __pigeon_outputList;
                try {
                    PigeonApi pigeon_api = (PigeonApi) holder.handler.api;
                    // The success list is built as soon as dispose returns, with a null payload,
                    // so the reply does not wait for the NewInstanceCallback to run.
                    pigeon_api.dispose(
                        longValue,
                        new NewInstanceCallback(holder));
                    __pigeon_outputList = DelayUtils.successList(null);

                } catch (Throwable exception) {
                    // A FlutterError keeps its own code, message and details, so the caller
                    // receives the error as raised.
                    if (exception instanceof FlutterError) {
                        FlutterError error = (FlutterError) exception;
                        __pigeon_outputList =
                            DelayUtils.errorList(new Object[]{error.code, error.message, error.details});
                    } else {
                        // A non-FlutterError becomes three strings: the simple class name,
                        // toString, and a FileNames.describe string built from the cause and the
                        // stack trace. For example, an IllegalStateException with message "x"
                        // yields "IllegalStateException" and "java.lang.IllegalStateException: x"
                        // as its first two entries.
                        __pigeon_outputList =
                            DelayUtils.errorList(new String[]{
                                exception.getClass().getSimpleName(),
                                exception.toString(),
                                FileNames.describe(
                                    "Cause: ",
                                    exception.getCause(),
                                    ", Stacktrace: ",
                                    Log.getStackTraceString(exception))});
                    }
                }
                // Reached after both the success and the error path, so the caller gets a reply
                // even when dispose throws.
                projectConfig.reply(__pigeon_outputList);
                return;
            }
        case 24:
            {
                SingleValueHolder holder =
                    (SingleValueHolder) result;
                List<Object> listMessages = (List<Object>) obj;
                // The message for kind 24 holds an identifier at index 0 and a string at index 1;
                // a list shorter than two throws here, before the try.
                Long valueIdentifierArg = (Long) listMessages.get(0);
                String valueArg = (String) listMessages.get(1);
                List<Object> __pigeon_outputList;
                try {
                    // Unlike kind 19, the api is reached through holder.value, and the string
                    // argument travels into the StringSetterCallback together with the holder.
                    PigeonApi pigeon_api = (PigeonApi) holder.value.api;
                    pigeon_api.dispose(
                        valueIdentifierArg,
                        new StringSetterCallback(valueArg, holder));
                    __pigeon_outputList = DelayUtils.successList(null);
                } catch (Throwable exception) {
                    if (exception instanceof FlutterError) {
                        FlutterError error = (FlutterError) exception;
                        __pigeon_outputList =
                                DelayUtils.errorList(new Object[]{error.code, error.message, error.details});
                    } else {
                        __pigeon_outputList =
                                DelayUtils.errorList(new String[]{
                                        exception.getClass().getSimpleName(),
                                        exception.toString(),
                                        FileNames.describe(
                                                "Cause: ",
                                                exception.getCause(),
                                                ", Stacktrace: ",
                                                Log.getStackTraceString(exception))});
                    }
                }
                projectConfig.reply(__pigeon_outputList);
                return;
            }
        default:
            {
                // Every kind other than 19 and 24 lands here, so the target must be a
                // CertificateDescriber for those handlers.
                CertificateDescriber describer =
                    (CertificateDescriber) result;
                List<Object> listMessages = ((List<Object>) obj);
                SslCertificate certificateArg = (SslCertificate) listMessages.get(0);
                List<Object> __pigeon_outputList;
                try {
                    // Whatever describeCertificate returns, null included, is wrapped as the
                    // success payload; anything it throws is turned into an error list below.
                    __pigeon_outputList = DelayUtils.successList(describer.describeCertificate(certificateArg));

                } catch (Throwable exception) {
                    if (exception instanceof FlutterError) {
                        FlutterError error = (FlutterError) exception;
                        __pigeon_outputList =
                            DelayUtils.errorList(new Object[]{error.code, error.message, error.details});
                    } else {
                        __pigeon_outputList =
                            DelayUtils.errorList(new String[]{
                                exception.getClass().getSimpleName(),
                                exception.toString(),
                                FileNames.describe(
                                    "Cause: ",
                                    exception.getCause(),
                                    ", Stacktrace: ",
                                    Log.getStackTraceString(exception))});
                    }
                }
                // As in the other branches, exactly one reply is sent per call.
                projectConfig.reply(__pigeon_outputList);
                return;
            }
    }

 }

 @Override
 public void handleNewInstance(Object closeable) {
     // For every kind except 5, the reply is decoded the same way: a List longer than one element
     // is an error, a List of size zero or one is success with the shared unit value, and any
     // non-List reply, null included, is a channel-error naming the channel.
     byte kindValue = this.kind;
     // The same singleton is the success payload in every ReplyCallback branch, so a success reply
     // carries no data from the message.
     Object unit = UnitValue.INSTANCE;
     // Only kind 5 uses this; it stays false unless a "handled" value is read.
     boolean boolVal = false;
     Object obj = this.target;
     switch (kindValue) {
         case 13:
             {
                 ReplyCallback callback = (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     // Example: a reply of ["code", "msg", "details"] becomes a ParseFailure whose
                     // FlutterError has those three strings; a reply of [] or [null] becomes a
                     // CallResult holding the unit value.
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     // Channel errors always carry an empty details string; only the channel name
                     // in the message differs between kinds.
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 22 decodes the reply exactly as kind 13 does; only the channel name in the
         // connection error changes.
         case 22:
             {
                 ReplyCallback callback = (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallback.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 27 follows the same reply rules, reporting connection failures against the
         // SslCertificate channel.
         case 27:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslCertificate.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 20 uses the same three-way decoding, naming the FileChooserParams channel on
         // failure.
         case 20:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 16 follows the same rules for the ConsoleMessage channel.
         case 16:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 17 follows the same rules for the CookieManager channel.
         case 17:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 23 follows the same rules for the HttpAuthHandler channel.
         case 23:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 18 follows the same rules for the CustomViewCallback channel.
         case 18:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 21 follows the same rules for the FlutterAssetManager channel.
         case 21:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 25 follows the same rules for the PermissionRequest channel.
         case 25:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PermissionRequest.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 26 follows the same rules for the PrivateKey channel.
         case 26:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PrivateKey.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 15 follows the same rules for the ClientCertRequest channel.
         case 15:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         // Kind 14 follows the same rules for the Certificate channel.
         case 14:
             {
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.Certificate.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
         case 5:
             {
                 // For kind 5, the target is another MultiHandler whose own target is the
                 // KeyEventReply, so two casts are needed to reach the receiver.
                 MultiHandler handler = (MultiHandler) obj;
                 if (closeable != null) {
                     try {
                         // org.json's getBoolean throws JSONException when "handled" is missing or
                         // not boolean-like, so such a reply, like a null one, reports false. A
                         // non-JSONObject reply throws a ClassCastException, which is not caught.
                         boolVal = ((JSONObject) closeable).getBoolean("handled");
                     } catch (JSONException e) {
                         // The parse failure is only logged; onHandled is still called afterwards
                         // with false.
                         Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                     }
                 }
                 ((KeyEventReply) handler.target).onHandled(boolVal);
                 return;
             }
         default:
             {
                 // Any kind not listed above, including unexpected values, is treated as the
                 // SslCertificateDName channel, so its target must still be a ReplyCallback.
                 ReplyCallback callback =
                     (ReplyCallback) obj;
                 if (closeable instanceof List) {
                     List<Object> replyList = (List<Object>) closeable;
                     if (replyList.size() > 1) {
                         String code = (String) replyList.get(0);
                         String message = (String) replyList.get(1);
                         String details = (String) replyList.get(2);
                         FlutterError error = new FlutterError(code, message, details);
                         ParseFailure result = new ParseFailure(error);
                         callback.reply(new CallResult(result));
                     } else {
                         CallResult result = new CallResult(unit);
                         callback.reply(result);
                     }
                 } else {
                     FlutterError error =
                         new FlutterError(
                             "channel-error",
                             "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.pigeon_newInstance'.",
                             "");
                     ParseFailure result = new ParseFailure(error);
                     callback.reply(new CallResult(result));
                 }
                 return;
             }
     }
 }

 @Override
 public Scheduler getScheduler() {
     // Delegates twice: the target's scheduler field must itself be a SchedulerSource, and its
     // result is returned unchanged.
     return ((SchedulerSource) ((SchedulerHolder) this.target).scheduler).getScheduler();
 }

 @Override
 public void acquire(Permit permit) {
     PermitPool permitPool = (PermitPool) this.target;
     // The count is raised under the pool's lock so concurrent acquires don't lose increments.
     synchronized (permitPool.lock) {
         permitPool.permits++;
     }
     // dispatch runs after the synchronized block ends, so the lock is not held while the permit
     // is dispatched.
     permitPool.dispatch(permit);
 }

 @Override
 public void setTextScale(float f) {
     TextScaleHost host = (TextScaleHost) this.target;
     TextScaleState state = host.textRenderer.state;

     // The state is invalidated only when the scale actually changes; repeating the same value
     // skips invalidate.
     if (state.textScale != f) {
         state.textScale = f;
         state.invalidate(false);
     }

     // Relayout happens on every call, changed scale or not, using the host's current layout.
     host.relayout(host.currentLayout);
 }

 @Override
 public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
     NativeCameraActivity activity = (NativeCameraActivity) this.target;
     int defaultValue = NativeCameraActivity.DEFAULT_INT_ZERO;
     // Only the insets for type mask 129 are read; their top, left and right edges drive the
     // padding and margins below.
     Insets bars = windowInsets.getInsets(129);
     int topInset = bars.top;
     // The top padding is the inset plus dp(8), but never less than dp(20). For example, if dp(8)
     // returns 16 and dp(20) returns 40, a top inset of 48 gives 64, while an inset of 0 gives 40.
     int top = Math.max(activity.dp(8) + topInset, activity.dp(20));
     View topBarView = activity.topBar;
     if (topBarView == null) {
         // throw null guarantees the method stops here with an exception even if fail returns, so
         // later steps never touch a null view.
         Preconditions2.fail("topBar");
         throw null;
     }
     // The horizontal insets are added to dp(16) on each side; the existing bottom padding is kept
     // as is.
     int left = activity.dp(16) + bars.left;
     int right = activity.dp(16) + bars.right;
     int bottomPadding = topBarView.getPaddingBottom();
     topBarView.setPadding(left, top, right, bottomPadding);

     View tipView = activity.tipView;
     if (tipView == null) {
         Preconditions2.fail("tipView");
         throw null;
     }
     // The tip view keeps its left and right padding; only top and bottom are set, to dp(8),
     // independent of the insets.
     int leftPadding = tipView.getPaddingLeft();
     int topPadding = activity.dp(8);
     int rightPadding = tipView.getPaddingRight();
     int bottomPadding2 = activity.dp(8);
     tipView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding2);

     View recordingTrack = activity.recordingProgressTrack;
     if (recordingTrack == null) {
         Preconditions2.fail("recordingProgressTrack");
         throw null;
     }
     ViewGroup.LayoutParams layoutParams = recordingTrack.getLayoutParams();
     // The margin is changed only when the view sits in a FrameLayout; other layout params are
     // left untouched.
     FrameLayout.LayoutParams frameLayoutParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
     if (frameLayoutParams != null) {
         // Both the track and the progress view get the raw top inset as their top margin, without
         // the dp offsets used for the top bar.
         frameLayoutParams.topMargin = topInset;
     }

     View recordingProgress = activity.recordingProgress;
     if (recordingProgress == null) {
         Preconditions2.fail("recordingProgress");
         throw null;
     }
     ViewGroup.LayoutParams layoutParams1 = recordingProgress.getLayoutParams();
     FrameLayout.LayoutParams frameLayoutParams2 = layoutParams1 instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams1 : null;
     if (frameLayoutParams2 != null) {
         frameLayoutParams2.topMargin = topInset;
     }

     // Returning the insets unchanged leaves them unconsumed, so child views still receive them.
     return windowInsets;
 }

 @Override
 public void onMethodCall(MethodCall call, MethodResult pluginResult) {
     if (this.kind == 3) {
         // flutter/mousecursor (TaskBridge kind 29): the system cursor kind asked for is kept on the bridge.
         if ("activateSystemCursor".equals(call.method)) {
             ((TaskBridge) this.target).payload = call.argument("kind");
             // The bridge's payload is overwritten on every call, with null when the call has no
             // "kind" argument.
             pluginResult.success(true);
         } else {
             pluginResult.notImplemented();
         }
         return;
     }
     // Every kind other than 3 is treated as the camera channel, so the target must be an
     // InlineCameraPlugin.
     InlineCameraPlugin plugin = (InlineCameraPlugin) this.target;

     Integer viewIdArg = (Integer) call.argument("viewId");
     // A missing viewId becomes -1 and is looked up like any other id; when no view matches, the
     // call ends with CAMERA_VIEW_NOT_FOUND before any method is read.
     int id = viewIdArg != null ? viewIdArg.intValue() : -1;

     InlineCameraView view = (InlineCameraView) ((LinkedHashMap) plugin.views).get(id);

     if (view == null) {
         ((MethodResult) pluginResult).error("CAMERA_VIEW_NOT_FOUND", "\u76f8\u673a\u9884\u89c8\u8fd8\u6ca1\u6709\u51c6\u5907\u597d", null);
         return;
     }
     Activity nativeCameraActivity = view.activity;
     CameraController cameraController = view.cameraController;
     String method = call.method;
     String string = "";
     switch (method) {
         case "capturePhoto":
             // The result object is passed to takePhoto, and no reply is sent from this method.
             view.takePhoto((MethodResult) pluginResult);
             return;
         case "toggleFlash":
             {
                 // This branch flips useFrontCamera and rebinds with bindCamera only while not
                 // recording; during recording nothing changes, but the current state is still
                 // returned.
                 if (!cameraController.isRecording()) {
                     cameraController.useFrontCamera = !cameraController.useFrontCamera;
                     cameraController.bindCamera(cameraController.cameraSelector, true);
                 }
                 HashMap map = view.getState();
                 ((MethodResult) pluginResult).success(map);
                 return;
             }
         case "startVideo":
             // A permission check result of 0 is treated as granted; any other value ends the call
             // with CAMERA_PERMISSION_MISSING.
             if (Preconditions2.checkPermission(nativeCameraActivity, "android.permission.CAMERA") != 0) {
                 ((MethodResult) pluginResult).error("CAMERA_PERMISSION_MISSING", "\u9700\u8981\u76f8\u673a\u6743\u9650\u624d\u80fd\u62cd\u6444", null);
                 return;
             }
             // A start request while already recording succeeds with true and does not start a
             // second recording.
             if (cameraController.isRecording()) {
                 Boolean valueOf = Boolean.TRUE;
                 ((MethodResult) pluginResult).success(valueOf);
                 return;
             }
             // With audio permission, recording starts at once. Without it, a pending
             // videoCallback means an earlier request is still waiting, so this one fails with
             // VIDEO_START_PENDING.
             if (Preconditions2.checkPermission(nativeCameraActivity, "android.permission.RECORD_AUDIO") == 0) {
                 view.startVideoRecording(pluginResult);
                 return;
             } else if (view.videoCallback != null) {
                 ((MethodResult) pluginResult).error("VIDEO_START_PENDING", "\u6b63\u5728\u7b49\u5f85\u9ea6\u514b\u98ce\u6743\u9650", null);
                 return;
             } else {
                 // The result is stored instead of answered, which also makes later start or stop
                 // calls see a pending callback; no reply is sent here.
                 view.videoCallback = (MethodResult) pluginResult;
                 nativeCameraActivity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 5207);
                 return;
             }
         case "state":
             {
                 HashMap map2 = view.getState();
                 ((MethodResult) pluginResult).success(map2);
                 return;
             }
         case "flipCamera":
             {
                 cameraController.switchCamera();
                 HashMap map3 = view.getState();
                 ((MethodResult) pluginResult).success(map3);
                 return;
             }
         case "setPhotoQualityMode":
             {
                 String str = (String) call.argument("mode");
                 if (str == null) {
                     str = string;
                 }
                 // Lowercasing with Locale.US keeps the comparison independent of the device
                 // locale, so "HD" becomes "hd" everywhere.
                 String lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.US);

                 // Anything other than "hd" or "night", an empty or missing mode included, becomes
                 // "standard".
                 String sanitizedQualityMode = "standard";
                 if (lowerCase.equals("hd")) {
                     sanitizedQualityMode = "hd";
                 } else if (lowerCase.equals("night")) {
                     sanitizedQualityMode = "night";
                 }
                 // Night quality falls back to HD when the device does not support it.
                 view.qualityMode = (sanitizedQualityMode.equals("night") && !view.nightSupported) ? "hd" : sanitizedQualityMode;
                 // The extension is "night" only when the stored quality is "night" and the view
                 // supports that extension; "standard" and "hd" always set it to "off". For
                 // example, "night" with nightSupported false stores "hd" and "off".
                 view.extensionMode = (view.qualityMode.equals("night") && view.supportsExtension("night")) ? "night" : "off";

                 // The log line records the resulting quality and extension together with both
                 // support flags, after the fallbacks above have been applied.
                 Log.d("InlineNativeCamera", StringBuilders.of("inline photo quality=", view.qualityMode, " extension=", view.extensionMode, " hdr=").append(view.hdrSupported).append(" night=").append(view.nightSupported).toString());
                 HashMap map4 = view.getState();
                 ((MethodResult) pluginResult).success(map4);
                 return;
             }
         case "stopVideo":
             // Stopping when not recording succeeds with null, and a stop while a callback is
             // already stored fails with VIDEO_STOP_PENDING.
             if (!cameraController.isRecording()) {
                 ((MethodResult) pluginResult).success(null);
                 return;
             } else if (view.videoCallback != null) {
                 ((MethodResult) pluginResult).error("VIDEO_STOP_PENDING", "\u6b63\u5728\u7ed3\u675f\u4e0a\u4e00\u6bb5\u5f55\u5236", null);
                 return;
             } else {
                 // The result is stored before the recording is closed, and no reply is sent here.
                 view.videoCallback = (MethodResult) pluginResult;
                 try {
                     Recording recording = cameraController.activeRecording;
                     if (recording != null) {
                         // Any Throwable from close is swallowed and the stored callback stays
                         // set.
                         recording.close();
                     }
                     return;
                 } catch (Throwable unused) {
                     return;
                 }
             }
         case "setPhotoExtensionMode":
             {
                 String modeArg = (String) call.argument("mode");
                 if (modeArg == null) {
                     modeArg = string;
                 }
                 // The requested mode is normalized first; an unsupported normalized mode is
                 // stored as "off" rather than rejected.
                 String sanitizedExtensionMode = InlineCameraView.normalizeExtensionMode(modeArg);
                 view.extensionMode = view.supportsExtension(sanitizedExtensionMode) ? sanitizedExtensionMode : "off";
                 // Logged after the fallback, so the line shows the mode actually stored.
                 Log.d("InlineNativeCamera", "inline photo extension=" + view.extensionMode + " hdr=" + view.hdrSupported + " night=" + view.nightSupported);
                 HashMap map5 = view.getState();
                 ((MethodResult) pluginResult).success(map5);
                 return;
             }
         default:
             ((MethodResult) pluginResult).notImplemented();
             return;
     }
 }

 @Override
 public void onSuccess(Object obj) {
     ((LocationCallbackAdapter) this.target).onLocation((Location) obj);
 }

 @Override
 public Object scheduleFetch(FutureCompleter completer) {
     JumpDialog ref = (JumpDialog) this.target;
     // Each call obtains its scheduler from ColorUtil.newScheduler and submits one FetchTask built
     // with the dialog, the completer and kind 6.
     ScheduledExecutorService scheduledExecutorService = ColorUtil.newScheduler();
     FetchTask fetchTask = new FetchTask(ref, completer, (byte) 6);
     ((ScheduledExecutorService) scheduledExecutorService).execute(fetchTask);
     // The returned value is only a label, the dialog's toString plus the uptime in milliseconds,
     // such as "dialog [fetch@123456]"; it is produced without waiting for the task.
     return ref + " [fetch@" + SystemClock.uptimeMillis() + "]";
 }

 @Override
 public Object applyUnit(Object obj) {
     // The cast to Void succeeds only when invoke returns null; any other return value throws a
     // ClassCastException.
     return (Void) ((LambdaWrapper) this.target).invoke(obj);
 }

}
