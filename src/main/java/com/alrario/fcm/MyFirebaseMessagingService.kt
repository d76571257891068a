/*
 * Turns Firebase Cloud Messaging pushes into system notifications. onMessageReceived makes sure
 * the notification channel exists. It then reads a title and body from the data map and,
 * separately, from the notification part, and passes each pair to showNotification.
 * showNotification builds a high-priority notification on that channel that reopens the main
 * activity when tapped, and posts it under a fresh id. A message that has both parts can therefore
 * post two notifications.
 */
package com.alrario.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alrario.R
import com.alrario.ui.activites.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Seeded from the epoch milliseconds modulo Int.MAX_VALUE, so ids start somewhere
         * different on each run; the companion object shares it across instances.
         */
        private val nextNotificationId = AtomicInteger((Date().time % Integer.MAX_VALUE).toInt())
    }

    override fun onNewToken(token: String) {
    }

    fun showNotification(title: String?, body: String?) {

        val mIntent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // Clears any activities above an existing instance of the activity
        }

        // A counter seeded from the clock serves as the notification id and as the request code, so each
        // notification has its own intent, which FLAG_ONE_SHOT lets fire at most once.
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val notificationId = nextNotificationId.getAndIncrement() and Integer.MAX_VALUE
        // The mask clears the sign bit, so once the counter wraps the id stays non-negative, e.g.
        // Int.MIN_VALUE becomes 0.
        val notificationPendingIntent = PendingIntent.getActivity(this, notificationId, mIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Channels exist only from API 26 on; older versions ignore the channel id and use the
        // priority set on the builder.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            // Creating a channel that already exists keeps the one channel, so repeating this for
            // each notification is fine; its id must match the builder's.
            val channel = NotificationChannel("alrario-01","Alrario App",NotificationManager.IMPORTANCE_HIGH)
            channel.description = "Fabtazy app by"
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        val mBuilder = NotificationCompat.Builder(this,"alrario-01")
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setChannelId("alrario-01")
            .setSound(defaultSound)
            .setContentIntent(notificationPendingIntent)

        mBuilder.setSmallIcon(R.drawable.alrario_notification)
        val largeIcon = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
        mBuilder.setLargeIcon(largeIcon)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(notificationId,mBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel("alrario-01", "Alrario App", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "Fabtazy app by"
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Handle data payload
        if (remoteMessage.data.isNotEmpty()) {
            val title = remoteMessage.data["title"]
            val body = remoteMessage.data["message"]
            println("From data object, notification title: $title and body: $body")
            showNotification(title,body)
        }

        // Handle notification payload
        if (remoteMessage.notification != null) {
            val notificationTitle = remoteMessage.notification?.title
            val notificationBody = remoteMessage.notification?.body
            println("From notification object, notification title: $notificationTitle and body: $notificationBody")
            if(!notificationTitle.isNullOrEmpty() && !notificationBody.isNullOrEmpty()){
                showNotification(notificationTitle,notificationBody)
            }
        }
    }

}
