/*
 * Five states: no request in progress, or one of four permission or access requests.
 */
package unnamed;

public enum NotificationPermissionState {
   None,
   RequestingNotificationPermission,
   RequestingNotificationPolicyAccess,
   RequestingExactAlarmsPermission,
   RequestingFullScreenIntentPermission;
}
