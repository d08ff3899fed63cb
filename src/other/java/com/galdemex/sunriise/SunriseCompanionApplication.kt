/*
 * Serves as the Hilt application class: Hilt injects the app's singleton services into its fields,
 * and `onCreate` then runs each start-up step once per process. It sets the theme and refreshes
 * widgets, plants the logging tree, creates notification channels and initialises Places. It also
 * connects `proManager`, schedules widget and daylight-saving work, and starts remote config
 * before launching the alarm-settings migration. It also supplies WorkManager's configuration so
 * that workers are built by Hilt's factory.
 */
package com.galdemex.sunriise

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.android.libraries.places.api.Places
import com.galdemex.sunriise.features.alerts.notifications.NotificationChannelCreator
import com.galdemex.sunriise.features.daylightsavingnotification.DaylightSavingNotificationScheduler
import com.galdemex.sunriise.features.settings.AlarmSettings
import com.galdemex.sunriise.features.settings.RemoteConfigSettings
import com.galdemex.sunriise.features.settings.Theme
import com.galdemex.sunriise.logging.FirebaseLogger
import com.galdemex.sunriise.pro.ProManager
import com.galdemex.sunriise.util.BuildInfo
import com.galdemex.sunriise.widget.WidgetRefreshScheduler
import com.galdemex.sunriise.widget.WidgetRefresher
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
class SunriseCompanionApplication : Application(), Configuration.Provider {

    @Inject
    lateinit var alarmSettings: AlarmSettings

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var daylightSavingNotificationScheduler: DaylightSavingNotificationScheduler

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    @Inject
    lateinit var notificationChannelCreator: NotificationChannelCreator

    @Inject
    lateinit var proManager: ProManager

    @Inject
    lateinit var remoteConfigSettings: RemoteConfigSettings

    @Inject
    lateinit var theme: Theme

    @Inject
    lateinit var widgetRefreshScheduler: WidgetRefreshScheduler

    @Inject
    lateinit var widgetRefresher: WidgetRefresher

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Built anew on each access and reads the injected `workerFactory`, so it only works after
     * injection; before that, the `lateinit` field throws `UninitializedPropertyAccessException`.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Hilt performs field injection inside `super.onCreate()`, so this must come before any
        // step below that touches an injected field.
        super.onCreate()

        configureTheme()
        // Timber drops log calls made while no tree is planted, so anything logged by the two
        // theme calls above never reaches `firebaseLogger`.
        initLogging()
        createNotificationChannels()
        initPlacesSdk()

        proManager.connect()

        widgetRefreshScheduler.schedule()

        daylightSavingNotificationScheduler.schedule()

        remoteConfigSettings.init()

        migrateAlarmSettings()
    }

    private fun configureTheme() {
        theme.run()
        widgetRefresher.run()
    }

    private fun createNotificationChannels() {
        notificationChannelCreator.createNotificationChannel()
        notificationChannelCreator.createAlarmChannel()
    }

    private fun initLogging() {
        Timber.plant(firebaseLogger)
    }

    private fun initPlacesSdk() {
        Places.initialize(this, "YOUR_PLACES_API_KEY")
        Places.createClient(this)
    }

    private fun migrateAlarmSettings() {
        // With no context given, the coroutine runs on `Dispatchers.Default`, and `onCreate`
        // returns without waiting for it. Code that reads `alarmSettings` meanwhile may still see
        // the values from before migration.
        GlobalScope.launch {
            alarmSettings.migrateSettings()
        }
    }
}
