/*
 * Runs as a foreground service while file transfers go on. It shows one ongoing, low-importance,
 * soundless notification whose text gives the task count from the start intent. Each start command
 * either stops the service at once when there is no positive count, or creates the channel, builds
 * the notification and calls startForeground. The static activeTransfer is the job that a system
 * timeout or removal of the app's task cancels before the service stops.
 */
package com.brareto.social.warehouse;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import unnamed.ApiFactory;
import unnamed.CallNotificationBuilder;
import unnamed.TransferJob;

/**
 * 文件传输前台服务：传输期间显示一个低优先级、不播放提示音的持续通知。
 */
public final class WarehouseTransferService extends Service {

    /**
     * Intent extra with the number of transfer tasks. A missing value reads as 0.
     */
    private static final String EXTRA_COUNT = "count";

    private static final String CHANNEL_ID = "brareto_file_transfers";
    /**
     * Serves as both the foreground notification id and the PendingIntent request code. Repeated
     * starts therefore replace the same notification and update the same PendingIntent.
     */
    private static final int NOTIFICATION_ID = 30211;

    public static TransferJob activeTransfer;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int total = 0;
        if (intent != null) {
            total = intent.getIntExtra(EXTRA_COUNT, 0);
        }
        // A null intent or a count of 0 or less stops the service without ever going foreground.
        if (total <= 0) {
            stopSelf();
            return START_NOT_STICKY;
        }

        NotificationManager nm = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiFactory.noOp();
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "文件传输",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("上传和下载进行中的状态，不播放提示音");
            channel.setSound(null, null);
            // Creating a channel whose id already exists keeps the user-facing settings and at
            // most refreshes name and description, so calling this on every start does not reset
            // importance or sound.
            nm.createNotificationChannel(channel);
        }

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                NOTIFICATION_ID,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        CallNotificationBuilder builder = new CallNotificationBuilder(this, CHANNEL_ID);
        builder.notification.icon = android.R.drawable.stat_sys_download;
        builder.contentTitle = CallNotificationBuilder.limitText("文件正在传输");
        // For 3 tasks the text begins with 3 and the task word. ONLY_ALERT_ONCE and silent keep a
        // restart with a new count from alerting again.
        builder.contentText = CallNotificationBuilder.limitText(total + " 项任务 · 点此打开示例社交");
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.silent = true;
        builder.category = "progress";
        builder.contentIntent = pendingIntent;

        Notification notification = builder.build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the dataSync foreground service type is passed explicitly.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        TransferJob job = activeTransfer;
        if (job != null) job.cancel();
        stopSelf();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Swiping the app's task away cancels the transfer as well.
        TransferJob job = activeTransfer;
        if (job != null) job.cancel();
        stopSelf();
    }

    @Override
    public final void onDestroy() {
        // Removes the ongoing notification together with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }
}
