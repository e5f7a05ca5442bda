package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

/**
 * Stand-in for androidx.core's NotificationCompat.CallStyle (not in the core library here): the
 * call notification style. Type 1 is an incoming call with decline and answer actions, type 2 an
 * ongoing call with a hang-up action; video marks a video call.
 */
public final class CallActionStyle {
    public static final int CALL_TYPE_INCOMING = 1;
    public static final int CALL_TYPE_ONGOING = 2;

    public final int callType;
    public final CallerInfo person;
    public final PendingIntent hangUpIntent;
    public final PendingIntent declineIntent;
    public final PendingIntent answerIntent;
    public boolean video;

    public CallActionStyle(int callType, CallerInfo person, PendingIntent hangUpIntent,
            PendingIntent declineIntent, PendingIntent answerIntent) {
        this.callType = callType;
        this.person = person;
        this.hangUpIntent = hangUpIntent;
        this.declineIntent = declineIntent;
        this.answerIntent = answerIntent;
    }

    /** Applies the style to the platform builder: the call style from API 31, plain actions before. */
    public void applyTo(Notification.Builder builder) {
        if (Build.VERSION.SDK_INT >= 31) {
            Notification.CallStyle style = callType == CALL_TYPE_INCOMING
                    ? Notification.CallStyle.forIncomingCall(person.toPerson(), declineIntent, answerIntent)
                    : Notification.CallStyle.forOngoingCall(person.toPerson(), hangUpIntent);
            builder.setStyle(style.setIsVideo(video));
            return;
        }
        if (callType == CALL_TYPE_INCOMING) {
            builder.addAction(new Notification.Action.Builder(null, "拒绝", declineIntent).build());
            builder.addAction(new Notification.Action.Builder(null, "接听", answerIntent).build());
        } else {
            builder.addAction(new Notification.Action.Builder(null, "挂断", hangUpIntent).build());
        }
    }
}
