package com.galdemex.sunriise

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.galdemex.sunriise.database.SunriseCompanionDatabase
import com.google.firebase.provider.FirebaseInitProvider
import java.util.Calendar
import java.util.TimeZone
import kotlin.concurrent.thread
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts Firebase as the device's provider does and empties the database, which Room keeps
 * open across tests.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startApp() {
        // Robolectric binds no service for Firebase Sessions, whose client then fails on its own
        // thread; that failure is printed instead of ending the test process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); System.out.flush() }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.galdemex.sunriise.firebaseinitprovider")
        // ViewModelProviders keeps the first application's factory in a static field; a device has
        // one application, each Robolectric test a new one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        thread { SunriseCompanionDatabase.getDatabase(context).clearAllTables() }.join()
    }

    /** Lets the main looper and background work run for a moment. */
    fun settle() = repeat(5) {
        Thread.sleep(40)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + (System.getProperty("waitMillis")?.toLong() ?: 10_000)
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** Runs the block with the device in another time zone. */
    fun inZone(id: String, block: () -> Unit) {
        val device = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(id))
        try { block() } finally { TimeZone.setDefault(device) }
    }

    /** The clock time of an instant in a zone, in minutes since midnight. */
    fun minutesIn(zone: String, millis: Long) = Calendar.getInstance(TimeZone.getTimeZone(zone))
        .apply { timeInMillis = millis }.let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] }
}
