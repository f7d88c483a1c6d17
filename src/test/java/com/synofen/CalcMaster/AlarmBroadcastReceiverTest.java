/*
 * Tests AlarmBroadcastReceiver through a real broadcast under Robolectric. sendAlarm sets this
 * app's process importance, sends an intent carrying notification id 7 and a message, then runs
 * the main looper so the receiver has finished before the asserts. A background process should get
 * a notification with the message, the app name, the app's small icon, auto cancel and a tap that
 * opens CalcMaster. A foreground process, or optionNotification stored as false, should get none.
 */
package com.synofen.CalcMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastReceiverTest {
    private final Application mContext = RuntimeEnvironment.getApplication();
    private final NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

    private void sendAlarm(int importance) {
        // This package's entry becomes the only running process, so the importance set here is
        // what the receiver finds for the app.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(mContext.getPackageName(), 1, null);
        process.importance = importance;
        // setProcesses replaces the process list the shadow ActivityManager reports.
        shadowOf((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        mContext.sendBroadcast(new Intent(mContext, AlarmBroadcastReceiver.class)
                .putExtra("notification_id", 7).putExtra("message", "Time to calc"));
        // Broadcasts are delivered on the main looper; idle runs them before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postsTheMessageWhenInBackground() {
        sendAlarm(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);

        // The id sent as the notification_id extra is the one the notification is posted under.
        Notification notification = shadowOf(mNotificationManager).getNotification(7);
        assertNotNull(notification);
        assertEquals("Time to calc", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Time to calc", notification.tickerText.toString());
        assertEquals(mContext.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(R.drawable.ic_stat_notify_app, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());
        // Auto cancel is one bit in flags, so it is tested by masking.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        ShadowPendingIntent contentIntent = shadowOf(notification.contentIntent);
        assertTrue(contentIntent.isActivityIntent());
        assertEquals(CalcMaster.class.getName(), contentIntent.getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void postsNothingWhenInForeground() {
        sendAlarm(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);

        assertEquals(0, shadowOf(mNotificationManager).size());
    }

    @Test
    public void postsNothingWhenTheOptionIsOff() {
        // commit writes the flag at once, before the alarm is sent.
        mContext.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit()
                .putBoolean("optionNotification", false).commit();
        sendAlarm(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);

        assertEquals(0, shadowOf(mNotificationManager).size());
    }
}
