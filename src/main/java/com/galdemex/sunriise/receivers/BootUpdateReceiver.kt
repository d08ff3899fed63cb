/*
 * Reschedules every stored alert when the device finishes booting or the app package is replaced.
 * onReceive runs scheduleAlertAlarms on an IO coroutine under goAsync. That method reads all
 * alerts, sends each one to the sunrise or sunset scheduler in AlarmUtil, and returns how many it
 * scheduled so the count can be logged.
 */
package com.galdemex.sunriise.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.util.AlarmUtil
import com.galdemex.sunriise.util.FirebaseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BootUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // This message is logged for every broadcast, including package replacement and actions
        // that are ignored below.
        FirebaseUtil.log("Device rebooted")

        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED -> {

                // The broadcast stays alive until the coroutine calls finish after rescheduling.
                val pendingResult = goAsync()
                GlobalScope.launch(Dispatchers.IO) {
                    val alertCount = scheduleAlertAlarms(context)
                    FirebaseUtil.log("$alertCount alerts rescheduled")
                    pendingResult.finish()
                }
            }
        }
    }

    internal suspend fun scheduleAlertAlarms(context: Context): Int {
        val dataRepository = DataRepository(context)
        val alerts = dataRepository.getAllAlerts()
        var count = 0

        // Reschedule each sunrise and sunset alert
        for (alert in alerts) {
            // Alerts with any other time type are skipped and not counted, so the returned count
            // can be lower than the number of alerts.
            when (alert.timeType) {
                Constants.Notification.TIME_TYPE_SUNRISE -> {
                    FirebaseUtil.log("Sunrise alert being rescheduled after reboot")
                    // This path calls the "next" schedulers with only the alert, while
                    // AlarmReceiver calls the "tomorrow" variants with a loaded location.
                    AlarmUtil.scheduleNextSunriseAlarm(alert, context)
                    count++
                }
                Constants.Notification.TIME_TYPE_SUNSET -> {
                    FirebaseUtil.log("Sunset alert being rescheduled after reboot")
                    AlarmUtil.scheduleNextSunsetAlarm(alert, context)
                    count++
                }
            }
        }
        return count
    }
}
