/*
 * Posts the daily reminder notification when its alarm broadcast arrives, and sets or clears the
 * repeating alarm that sends it. schedule and cancel both get their PendingIntent from alarm, with
 * the same request code and intent, so cancel matches the alarm that schedule set, and a second
 * schedule replaces the first through FLAG_UPDATE_CURRENT. Tapping the notification opens
 * SplashActivity, and the notification then dismisses itself.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brasario.diary.R;
import com.brasario.diary.ui.SplashActivity;

import java.util.Calendar;

/**
 * Shows the daily reminder when its alarm fires. schedule sets that one alarm, cancel clears it.
 */
public final class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8 on; creating one again with the same id
        // keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("reminderChannel", "Daily reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A tap opens the app at its launcher activity.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes a new reminder replace one that is still shown instead of stacking
        // up.
        manager.notify(1, new NotificationCompat.Builder(context, "reminderChannel")
                .setSmallIcon(R.drawable.ic_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.write_card_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    /**
     * Sets the daily alarm at the next hour:minute to come, replacing any earlier one.
     */
    public static void schedule(Context context, int hour, int minute) {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // The seconds are zeroed before this check, so a time that has already passed today moves
        // to tomorrow: schedule(9, 0) run at 10:30 fires first at 9:00 the next day, and run at
        // 9:00:15 it also waits a day.
        if (!next.after(Calendar.getInstance())) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        // RTC_WAKEUP wakes the device at the wall-clock time, and the alarm repeats every
        // INTERVAL_DAY from that first trigger.
        alarmManager(context).setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm(context));
    }

    public static void cancel(Context context) {
        alarmManager(context).cancel(alarm(context));
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent alarm(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, ReminderReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
