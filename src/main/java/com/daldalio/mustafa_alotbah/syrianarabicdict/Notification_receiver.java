/*
 * Posts a practice reminder notification when its broadcast arrives. onReceive prepares a
 * PendingIntent that opens ChooseLevel. On Android 8.0 (API 26) and later it creates the
 * PracticeReminder channel and posts one notification with id 1; on older versions it posts
 * nothing. isRunning decides which of two variants is posted. When a task of this app is found,
 * the notification carries the tap action and the click hint; otherwise it has no tap action and
 * shows the open-now hint instead.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;

import java.util.List;

public class Notification_receiver extends BroadcastReceiver {
    /**
     * Scans all running tasks and returns true as soon as one task's base activity belongs to this
     * package, compared case-insensitively; if no task matches, it returns false.
     */
    public boolean isRunning(Context ctx) {
        final ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        final List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (ctx.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent resultIntent = new Intent(context, ChooseLevel.class);
        // Uses request code 0 and flags 0; the intent is attached only to the variant built when
        // the app is running.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "PracticeReminder";
            String description = "Practice Reminder";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel;
                // Creating a channel whose id already exists does not add a duplicate, so
                // repeating this on every broadcast is allowed.
                channel = new NotificationChannel("PracticeReminder", name, importance);
                channel.setDescription(description);
                // Get a reference to the system NotificationManager
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

           String title = context.getResources().getString(R.string.ntf_title);
// The default text is kept if the user or display name can't be read; otherwise the first word of
// the display name is put in front of it.
String text="take a bit of your time to improve your Syrian skills!";
            try{
                 text=Curruser.User.getDisplayName().split(" ")[0]+", take a bit of your time to improve your Syrian skills!";
            }catch (Exception e){}
           String click="" + context.getResources().getString(R.string.ntf_click);
           String opennow="" + context.getResources().getString(R.string.ntf_ope);
           // The expanded text adds the ntf_text string on a new line below the short text, and
           // the chosen hint is appended on a further line.
           String expanded=text+'\n'+context.getResources().getString(R.string.ntf_text);

            // Both variants share the title, text, category, red colorized styling and
            // setOnlyAlertOnce. Both are posted with the fixed id 1, so each reminder replaces the
            // previous one and does not alert again while one is still showing.
            Notification n = new NotificationCompat.Builder(context, "PracticeReminder")
                    .setSmallIcon(R.drawable.sm_icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(expanded+'\n' + click).setBigContentTitle(title).setSummaryText("Time is running out!"))
                    .setContentIntent(contentIntent)
                    .setColor(Color.RED)
                    .setColorized(true)
                    .setOnlyAlertOnce(true).build();

            // Build the notification and issues it with notification manager.
            notificationManager.notify(1, isRunning(context) ? n :
                    new NotificationCompat.Builder(context, "PracticeReminder")
                            .setSmallIcon(R.drawable.sm_icon)
                            .setContentTitle(title)
                            .setContentText(text)
                            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(expanded+'\n' + opennow).setBigContentTitle(title).setSummaryText("Time is running out!"))
                            .setColor(Color.RED)
                            .setColorized(true)
                            .setOnlyAlertOnce(true).build());
        }

    }
}
