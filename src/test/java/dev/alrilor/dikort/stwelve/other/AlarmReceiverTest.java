/*
 * Sends broadcasts straight to AlarmReceiver and reads back what it posts through Robolectric's
 * NotificationManager shadow. The first test checks for one notification on CHANNEL_515, that the
 * channel itself was created, that its text is one of the notify_texts strings, and that its
 * content intent opens MainActivity. The second sends no extras and checks that the notification
 * with id 1 still has a small icon.
 */
package dev.alrilor.dikort.stwelve.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.alrilor.dikort.stwelve.MainActivity;
import virgin.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
  @Test
  public void broadcastPostsReminderThatOpensMainActivity() {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(app, AlarmReceiver.class)
        .putExtra("notifyTitle", "Pixel Mods").putExtra("notifyImg", R.drawable.notify_icon));
    // sendBroadcast only queues delivery; idling the main looper runs onReceive before the
    // asserts.
    shadowOf(Looper.getMainLooper()).idle();

    NotificationManager manager = app.getSystemService(NotificationManager.class);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    assertEquals(1, posted.size());
    Notification notification = posted.get(0);
    assertEquals("CHANNEL_515", notification.getChannelId());
    assertEquals("CHANNEL_515", manager.getNotificationChannel("CHANNEL_515").getId());
    String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    // The text is checked against the whole array, so any pick from notify_texts passes, and a
    // failure message shows the text that came.
    assertTrue(text, Arrays.asList(app.getResources().getStringArray(R.array.notify_texts)).contains(text));
    Intent open = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
  }

  @Test
  public void reminderWithoutIconExtraStillGetsSmallIcon() {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(app, AlarmReceiver.class));
    shadowOf(Looper.getMainLooper()).idle();
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    // getNotification(1) reads by id, so the test depends on the receiver posting under id 1.
    assertNotNull(shadowOf(manager).getNotification(1).getSmallIcon());
  }
}
