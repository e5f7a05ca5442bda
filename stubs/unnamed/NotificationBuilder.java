package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for androidx.core's NotificationCompat.Builder (the core library here hides these
 * fields and has no call style): the callers set its fields directly, then build() makes the
 * platform notification on the given channel.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Carries the small icon and the flags set through setFlag until build. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public boolean silent;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int visibility;
    public Notification publicVersion;
    public long timeoutAfter;
    public CallActionStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** The text cut to 5120 characters, as notifications keep it; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(CallActionStyle style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setCategory(category)
                .setPriority(priority)
                .setContentIntent(contentIntent)
                .setVisibility(visibility)
                .setPublicVersion(publicVersion)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (silent) {
            builder.setSilent(true);
        }
        if (timeoutAfter > 0) {
            builder.setTimeoutAfter(timeoutAfter);
        }
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent,
                    (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (style != null) {
            style.applyTo(builder);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
