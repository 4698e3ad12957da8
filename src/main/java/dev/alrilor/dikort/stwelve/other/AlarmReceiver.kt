/*
 * Turns an alarm broadcast into a notification that reopens MainActivity when tapped. The intent
 * extras give the notification id, an optional title and an optional icon resource. The body text
 * is picked at random from a string array. On Android O and later the channel is created before
 * the notification is posted.
 */
package dev.alrilor.dikort.stwelve.other

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import dev.alrilor.dikort.stwelve.MainActivity
import virgin.pixelmons.R

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val notifyTexts = context.resources.getStringArray(R.array.notify_texts)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Posting again with the same notifyId replaces the earlier notification instead of adding
        // one; if the extra is absent, id 1 is used.
        val notifyId = intent.getIntExtra("notifyId", 1)
        val notifyTitle = intent.getStringExtra("notifyTitle")
        // -1 marks "no icon supplied", so the reminder's own icon is used.
        val notifyImg = intent.getIntExtra("notifyImg", -1)

        val startIntent = Intent(Intent.ACTION_MAIN)
        startIntent.setClass(context, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of stacking a
        // new one, and NEW_TASK is required because a receiver context has no task.
        startIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                startIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Channels exist only from API 26; creating a channel whose id already exists does not add
        // a second one, so doing this on every alarm keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(NotificationChannel("CHANNEL_515", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))

        val builder = NotificationCompat.Builder(context, "CHANNEL_515")

        // A null or empty title leaves the title unset rather than showing a blank line.
        if (!notifyTitle.isNullOrEmpty())
            builder.setContentTitle(notifyTitle)

        if (notifyImg != -1)
            builder.setSmallIcon(notifyImg)
        else
            builder.setSmallIcon(R.drawable.notify_icon)

        // random() throws on an empty array, so notify_texts needs at least one entry.
        builder.setContentText(notifyTexts.random())
        builder.setAutoCancel(true)
        builder.setChannelId("CHANNEL_515")
        builder.setContentIntent(pendingIntent)
        notificationManager.notify(notifyId, builder.build())

    }

}
