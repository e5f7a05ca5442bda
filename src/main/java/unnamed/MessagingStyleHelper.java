/*
 * Static wrappers over Notification.MessagingStyle for creating a style for a user, adding a
 * message and setting a conversation title; the add and set wrappers return the style they were
 * given, so calls can be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper {
    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle message, Notification.MessagingStyle.Message msg) {
        return message.addMessage(msg);
    }

    public static Notification.MessagingStyle createMessagingStyle(CharSequence user) {
        return new Notification.MessagingStyle(user);
    }

    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle conversationTitle, CharSequence title) {
        return conversationTitle.setConversationTitle(title);
    }
}
