/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a system notification.
 * onMessageReceived picks a title and body, preferring the notification payload and falling back
 * to the data map's "title" and "message" keys, then hands them to createNotification. That method
 * builds a deep-link PendingIntent into MainActivity's navigation graph at the home2 destination,
 * creates the channel on Oreo and later, and posts the notification.
 */
package com.belladex.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belladex.R
import com.belladex.ui.base.MainActivity

class NotificationServiceFirebase : FirebaseMessagingService() {
    private val TAG = "NotificationServiceFirebase"
    /**
     * Used as the notification id, so each new notification replaces the one from this service
     * that is still shown.
     */
    private val requestCode = 1001
    /**
     * Channel id shared by the builder and the channel created below; on Oreo and later both must
     * match for the notification to appear.
     */
    private val channelID = "101"


    private fun createNotification(title:String,messageBody: String) {
        val args = Bundle()
        // Tapping the notification opens MainActivity and navigates to home2 with an empty
        // argument bundle, and setAutoCancel dismisses it on tap.
        val pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.navigation_graph)
            .setDestination(R.id.home2)
            .setArguments(args)
            .createPendingIntent()

        var builder = NotificationCompat.Builder(this, channelID)
            .setSmallIcon(R.mipmap.ic_app_icon)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources,
                R.mipmap.ic_app_icon))
            .setContentTitle(title)
            .setContentText(messageBody)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setColor(resources.getColor(R.color.white))
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelID,
                resources.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            builder.setChannelId(channelID)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(requestCode, builder.build())
    }

    override fun onNewToken(s: String) {
        // The token itself is a credential and is kept out of the log.
        Log.e("onNewToken", "onNewToken received")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: Map<String, String> = remoteMessage.data
        var title :String? = null
        var message : String? = null

        // The notification payload wins even when a data map is also present, and a message with
        // neither shows nothing.
        if (remoteMessage.notification != null) {
            title =remoteMessage.notification!!.title
            message =remoteMessage.notification!!.body
            createNotification(title.toNonNullString(),message.toNonNullString())
        } else if (data.isNotEmpty()) {
            // A missing key turns into an empty string.
            title =data["title"].toNonNullString()
            message =data["message"].toNonNullString()
            createNotification(title,message)
        }
    }
}
