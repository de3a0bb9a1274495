/*
 * A started service that turns itself into a foreground service showing one ongoing,
 * low-importance notification, and does nothing else. Binding is refused with a null binder. Each
 * start command sets up the channel on Android 8 and later and reposts the same notification id,
 * so repeated starts replace the notification rather than stack it. START_STICKY asks the system
 * to restart the service if its process is killed.
 */
package com.welveno.hidden.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.tcyn.stealthmode.R

/**
 * The foreground service that SwitchActivity starts while the safe range switch ("isSwitch") is
 * on and stops when it is turned off: it only keeps its notification up.
 */
class BackgroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one again with an existing id just updates it,
        // so repeating this on every start still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.mytab_background_service), NotificationManager.IMPORTANCE_LOW),
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(getString(R.string.mytab_background_service))
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_STICKY
    }

    companion object {
        const val CHANNEL_ID = "background_service"
        const val NOTIFICATION_ID = 1001
    }
}
