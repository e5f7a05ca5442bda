/*
 * Static helpers that call Android platform APIs directly, build the app's call notification and
 * its notification channels, and map bitmap configs to small integer codes. A call notification
 * goes through createIncomingCallChannel, which makes sure the "incoming_calls" channel exists on
 * API 26 and later, and then through buildCallNotification. That method wires every tap target to
 * an activity PendingIntent from createCallPendingIntent. createNotificationChannels registers
 * four other channels and then the call channel. isInstantApp2 caches its answer in the two static
 * fields, keyed by application context, and is synchronized so concurrent callers share one check.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.StaticLayout;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;
import android.webkit.WebView;

import com.brareto.social.BraretoApplication;
import com.brareto.social.R;
import com.brareto.social.calling.IncomingCallActivity;

import java.util.ArrayList;

import com.google.android.gms.common.util.PlatformVersion;

import kotlin.collections.CollectionsKt;

public abstract class AndroidCompatUtils {
    /**
     * Application context that the cached instantAppCache answer belongs to; isInstantApp2 reuses
     * the cache only while the caller's application context is this same object.
     */
    public static Context appContext;
    /**
     * Last instant-app answer, or null before the first check; it is reset to null before each
     * recompute.
     */
    public static Boolean instantAppCache;

    /**
     * Passes a null permission and a null scheduler with RECEIVER_EXPORTED, so broadcasts from
     * other apps can reach the receiver and its callbacks run on the main thread; the return value
     * is the sticky intent matching the filter, or null.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, (String) null, null, Context.RECEIVER_EXPORTED);
    }

    public static void allowRemoteInputDataType(RemoteInput.Builder builder, String dataType) {
        builder.setAllowDataType(dataType, true);
    }

    public static final void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    /**
     * Maps codes 0 to 4 to ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE. Codes 3 and 4 need
     * API 26, so below it they fall through to ARGB_8888, as does any unknown code such as 7.
     */
    public static final Bitmap.Config toBitmapConfig(int bitmapConfig) {
        if (bitmapConfig == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (bitmapConfig == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (bitmapConfig == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (Build.VERSION.SDK_INT >= 26 && bitmapConfig == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (Build.VERSION.SDK_INT >= 26 && bitmapConfig == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Reverses toBitmapConfig, except that ARGB_4444 and any unlisted config give 0, so ARGB_4444
     * comes back as ARGB_8888 after a round trip; below API 26, RGBA_F16 and HARDWARE also give 0.
     */
    public static final int fromBitmapConfig(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.ARGB_4444) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE) {
            return 0;
        }
        return 4;
    }

    public static PendingIntent createCallPendingIntent(Context context, String callId, String action, boolean automatic) {
        Intent intent = new Intent(context, (Class<?>) IncomingCallActivity.class);
        intent.setData(Uri.parse("sample-call://" + action + "/" + Uri.encode(callId) + "?automatic=" + automatic));
        intent.putExtra("call_id", callId);
        intent.putExtra("call_action", action);
        intent.putExtra("automatic_call_entry", automatic);
        // NEW_TASK lets a non-activity context start the activity; SINGLE_TOP hands the intent to
        // an IncomingCallActivity already on top instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    public static final void addSurfaceToConfig(OutputConfiguration configuration, Surface surface) {
        configuration.addSurface(surface);
    }

    /**
     * Returns false when the app's notifications are off, and on API 26 and later also when the
     * incoming_calls channel exists with importance 0 (blocked). A channel not yet created counts
     * as enabled, as does any device below API 26.
     */
    public static boolean areCallNotificationsEnabled(ContextWrapper contextWrapper) {
        NotificationManager manager = (NotificationManager) contextWrapper.getSystemService(NotificationManager.class);
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = manager.getNotificationChannel("incoming_calls");
            if (channel != null) {
                return channel.getImportance() != 0;
            }
            return true;
        }
        return true;
    }

    /**
     * The instanceof test fails only for null, which goes to SurrogateErrors.fail; the null return
     * runs only if that call returns.
     */
    public static final Bitmap unwrapBitmap(BitmapWrapper wrapper) {
        if (wrapper instanceof BitmapWrapper) {
            return wrapper.bitmap;
        }
        SurrogateErrors.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    public static Notification buildCallNotification(Context context, String callId, String remoteName, boolean isVideo, boolean incoming, long endAtMillis, boolean automatic, boolean lowPriority) {
        // Runs first because on API 26 and later a notification posted to a channel that does not
        // exist is not shown.
        createIncomingCallChannel(context);
        String title;
        // A blank name falls back to the fixed app title, which is then used both as the
        // notification title and as the caller name in the style.
        if (StringUtils.isBlank(remoteName)) {
            title = "示例应用";
        } else {
            title = remoteName;
        }
        CallerInfo caller = new CallerInfo();
        caller.name = title;
        caller.icon = null;
        caller.uri = null;
        caller.key = null;
        caller.bot = false;
        caller.important = true;
        // Tapping the body always opens the call screen with automatic=false; only the full-screen
        // intent below passes true.
        PendingIntent openIntent = createCallPendingIntent(context, callId, "open", false);
        NotificationBuilder builder = new NotificationBuilder(context, "incoming_calls");
        builder.notification.icon = R.mipmap.launcher_icon;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(incoming ? isVideo ? "邀请你视频通话" : "邀请你语音通话" : "通话进行中");
        builder.category = "call";
        builder.priority = 2;
        builder.setFlag(2, true);
        builder.setFlag(8, true);
        // Only a fresh incoming call can alert; ongoing-call updates and low-priority invites stay
        // silent.
        builder.silent = lowPriority || !incoming;
        builder.contentIntent = openIntent;
        builder.visibility = 0;
        // The public version holds only fixed generic text, so the lockscreen's redacted view
        // never shows the caller's name.
        NotificationBuilder publicBuilder = new NotificationBuilder(context, "incoming_calls");
        publicBuilder.notification.icon = R.mipmap.launcher_icon;
        publicBuilder.contentTitle = NotificationBuilder.limitLength("示例应用");
        publicBuilder.contentText = NotificationBuilder.limitLength("语音与视频通话");
        builder.publicVersion = publicBuilder.build();
        if (incoming) {
            PendingIntent hangupPendingIntent = createCallPendingIntent(context, callId, "reject", false);
            PendingIntent acceptPendingIntent = createCallPendingIntent(context, callId, "accept", false);
            // Style kind 1 takes the reject and accept intents and leaves the end slot null; the
            // ongoing branch uses kind 2 with only the end intent.
            CallActionStyle style = new CallActionStyle(1, caller, null, hangupPendingIntent, acceptPendingIntent);
            style.video = isVideo;
            builder.setStyle(style);
            // The timeout is the time left until endAtMillis, clamped to at least 1 ms. With
            // endAtMillis 30000 ms ahead it is 30000, and an end time already in the past still
            // gives 1 rather than zero or a negative value.
            long remainingMillis = endAtMillis - System.currentTimeMillis();
            builder.timeoutAfter = remainingMillis < 1L ? 1L : remainingMillis;
            // Only automatic calls get a full-screen intent and flag bit 128; that intent's URI
            // carries automatic=true, so it stays distinct from the body's "open" intent.
            if (automatic) {
                builder.fullScreenIntent = createCallPendingIntent(context, callId, "open", true);
                builder.setFlag(128, true);
            }
        } else {
            PendingIntent endPendingIntent = createCallPendingIntent(context, callId, "end", false);
            CallActionStyle style = new CallActionStyle(2, caller, endPendingIntent, null, null);
            builder.setStyle(style);
        }
        Notification notification = builder.build();
        return notification;
    }

    /**
     * Each clipOut wrapper removes the shape from the canvas clip and returns whether the
     * resulting clip is non-empty.
     */
    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutFloatRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutIntRect(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static final void enableSurfaceSharing(OutputConfiguration configuration) {
        configuration.enableSurfaceSharing();
    }

    /**
     * Returns early below API 26, where channels do not exist. The channel has no sound and no
     * vibration and has lockscreen visibility 0. Creating a channel that already exists is
     * allowed, but the platform keeps its current importance and sound, so changes to those here
     * do not reach channels already created.
     */
    public static void createIncomingCallChannel(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        NotificationChannelApi.prepare();
        NotificationChannel incomingCallChannel = NotificationChannelApi.newIncomingCallChannel();
        incomingCallChannel.setDescription("来电接听、拒绝与通话状态；铃声在应用内单独设置");
        incomingCallChannel.setSound(null, null);
        incomingCallChannel.enableVibration(false);
        incomingCallChannel.setLockscreenVisibility(0);
        notificationManager.createNotificationChannel(incomingCallChannel);
    }

    /**
     * Any Throwable, including the checked CameraAccessException, is rethrown unchanged through
     * sneakyThrow, so callers need no throws clause.
     */
    public static final void finalizeOutputConfigurations(CameraCaptureSession session, ArrayList configs) {
        try {
            session.finalizeOutputConfigurations(configs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    /**
     * Each Location accuracy getter here is meaningful only when its matching hasXxxAccuracy check
     * returns true.
     */
    public static float getBearingAccuracyDegrees(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static float getScaledHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getScaledVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float getSpeedAccuracyMetersPerSecond(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static float getVerticalAccuracyMeters(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    /**
     * Returns the cached answer while the same application context asks again. Otherwise it asks
     * the PackageManager on Android O and later; below that it reports true only if the
     * instant-apps runtime class loads through the caller's class loader. A null cache or a
     * different application context forces a fresh check.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Boolean result;
        Context appctx = context.getApplicationContext();
        if (AndroidCompatUtils.appContext != null && instantAppCache != null && AndroidCompatUtils.appContext == appctx) {
            return instantAppCache;
        }
        instantAppCache = null;
        if (PlatformVersion.isAtLeastO()) {
            result = appctx.getPackageManager().isInstantApp();
            instantAppCache = result;
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                result = Boolean.TRUE;
                instantAppCache = result;
            } catch (ClassNotFoundException e) {
                result = Boolean.FALSE;
                instantAppCache = result;
            }
        }
        // Stored only after the new answer, so the next call's identity check pairs this context
        // with that result.
        AndroidCompatUtils.appContext = appctx;
        return result;
    }

    /**
     * Below API 26 this does nothing. Chat and offline call invites get importance 4 (high);
     * interactions and subscriptions get 3 (default), with no sound or vibration. All four are
     * registered in one call, then the incoming call channel is added.
     */
    public static void createNotificationChannels(BraretoApplication app) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) app.getSystemService(NotificationManager.class);
            NotificationChannel[] channels = new NotificationChannel[4];
            NotificationChannelApi.prepare();
            NotificationChannel notificationChannel = new NotificationChannel("chat_messages_v2_default_vibe", "聊天消息", 4);
            notificationChannel.enableVibration(true);
            channels[0] = notificationChannel;
            NotificationChannelApi.prepare();
            NotificationChannel notificationChannel2 = new NotificationChannel("call_invites_bright_vibe", "离线通话邀请", 4);
            notificationChannel2.setDescription("应用未运行时的通话邀请；点击后确认是否仍可接听");
            channels[1] = notificationChannel2;
            NotificationChannelApi.prepare();
            NotificationChannel notificationChannel3 = new NotificationChannel("social_interactions", "互动提醒", 3);
            notificationChannel3.setSound(null, null);
            notificationChannel3.enableVibration(false);
            channels[2] = notificationChannel3;
            NotificationChannelApi.prepare();
            NotificationChannel notificationChannel4 = new NotificationChannel("channel_subscriptions", "频道订阅", 3);
            notificationChannel4.setSound(null, null);
            notificationChannel4.enableVibration(false);
            channels[3] = notificationChannel4;
            notificationManager.createNotificationChannels(CollectionsKt.listOf(channels));
            createIncomingCallChannel(app);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
