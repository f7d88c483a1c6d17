/*
 * Receives a broadcast and posts a status-bar notification built from the intent's id and message
 * extras. Nothing is posted if the app's process is in the foreground or if the user has switched
 * notifications off in shared preferences. The foreground check scans the running processes for
 * one named after the package, and tapping the notification opens the CalcMaster activity.
 */
package com.synofen.CalcMaster;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.List;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "CalcMaster";
    private static final String PREFS_NAME = "Cocos2dxPrefsFile";
    private static final String SPKEY_NOTIFICATION = "optionNotification";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "[Notification] AlarmBroadcastReceiver::onReceive");

        if(isAppInForeground(context)) {
            Log.i(TAG, "[Notification] This app is foreground. Skip notification");
        } else{
            SharedPreferences spref = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
            // A missing key counts as enabled, so notifications stay on until the option is stored
            // as false.
            boolean optionEnable = spref.getBoolean(SPKEY_NOTIFICATION, true);

            if (optionEnable) {
                // Without an id extra the id is 0, so each such notification replaces the previous
                // one posted with id 0.
                int id = intent.getIntExtra("notification_id", 0);
                String text = intent.getStringExtra("message");
                NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

                Intent notificationIntent = new Intent(context.getApplicationContext(), CalcMaster.class);
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
                // pending intent instead of creating a new one each time.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_app);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                // Auto-cancel removes the notification once the user taps it, which launches the
                // activity through contentIntent; the ticker and the content text both show the
                // message extra.
                Notification notification = builder
                        .setSmallIcon(R.drawable.ic_stat_notify_app)
                        .setLargeIcon(largeIcon)
                        .setTicker(text)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .build();

                notificationManager.notify(id, notification);
            } else{
                Log.i(TAG, "[Notification] Notification is disabled. Skip notification");
            }
        }
    }

    /**
     * アプリがフォアグランドかバックグランドかを判定し、フォアグランドならtrueを返す
     * @param context コンテキスト
     * @return フォアグランドならtrueを返す
     */
    private boolean isAppInForeground(Context context) {
        boolean bIsForeground = false;
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        // Only the first process whose name equals the package name decides the result: foreground
        // importance gives true and anything else gives false. If no process matches, the method
        // falls through to false.
        for(ActivityManager.RunningAppProcessInfo process : processInfoList) {
            if (process.processName.equals(context.getPackageName())) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    bIsForeground = true;
                    Log.i(TAG, "[Notification] This app is foreground.");
                } else {
                    Log.i(TAG, "[Notification] This app is background.");
                }
                return bIsForeground;
            }
        }
        Log.i(TAG, "[Notification] This app is not found.");
        return bIsForeground;
    }
}
