/*
 * Robolectric tests of the locations page: adding a place by the search screen or by a GPS fix,
 * selecting it from the list and deleting it by swipe. New places get their time zone from
 * TimeZoneServer, a separate process that the first test's setup starts and that RetrofitClient
 * reaches through a system property. Each test opens MainActivity afresh, moves to the locations
 * page and then checks the times page's title, the stored selection and the database.
 */
package com.galdemex.sunriise

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.sunriise.database.AlertModel
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.locations.LocationsFragment
import com.galdemex.sunriise.main.MainActivity

import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.retrofit.RetrofitClient
import com.google.android.libraries.places.widget.AutocompleteActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import timezone.TimeZoneServer

class LocationsTest : AppTest() {
    private lateinit var activity: MainActivity
    private lateinit var fragment: LocationsFragment
    private val repo get() = DataRepository(context)

    @Before
    fun pointAtTimeZoneServer() {
        // One server for the whole run, as its own process on a free loopback port: RetrofitClient
        // reads the property once, and timeshape's native code stays out of Robolectric's sandbox.
        if (System.getProperty(RetrofitClient.BASE_URL_PROPERTY) == null) {
            // Runs TimeZoneServer's file-level main class on the test classpath; port 0 lets the
            // system pick a free one.
            val server = ProcessBuilder("java", "-cp", System.getProperty("surefire.test.class.path"),
                TimeZoneServer::class.java.name + "Kt", "0").redirectError(ProcessBuilder.Redirect.DISCARD).start()
            // The server is stopped when the test JVM exits, not after each test.
            Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
            // The server's first output line announces where it listens; the text after " at " is
            // the base URL.
            val url = server.inputStream.bufferedReader().readLine().substringAfter(" at ")
            // Setting the property makes later tests skip starting another server.
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url)
        }
    }

    private fun openLocations() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Clicking the navigation item runs the bottom navigation's listener, which moves the
        // pager.
        activity.findViewById<View>(R.id.nav_locations)!!.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is LocationsFragment && it.view != null } }
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<LocationsFragment>().first()
    }

    private fun selected() = runBlocking { com.galdemex.sunriise.manager.LocationManager.getSelectedLocation(context) }

    /**
     * The title on the times page, or null while that page has no view.
     */
    private fun timesTitle() = activity.supportFragmentManager.fragments
        .filterIsInstance<com.galdemex.sunriise.times.TimesFragment>().firstOrNull()?.view
        ?.findViewById<TextView>(R.id.location_name)?.text?.toString()

    /** Starts the app's search intent as the system does, and returns the screen's result. */
    private fun searchScreen(search: Intent, act: AutocompleteActivity.() -> Unit): Pair<Int, Intent?> {
        // The app's search must target AutocompleteActivity, since the screen is started here from
        // its intent.
        assertEquals(AutocompleteActivity::class.java.name, search.component!!.className)
        val screen = Robolectric.buildActivity(AutocompleteActivity::class.java, search).setup().visible().get()
        screen.act()
        // The screen must have finished, so its result is ready to read.
        assertTrue(screen.isFinishing)
        return shadowOf(screen).resultCode to shadowOf(screen).resultIntent
    }

    /** The screen's views: the search field, then the list of cities. */
    private fun AutocompleteActivity.child(index: Int) =
        (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(index)

    /**
     * Types the name and fires the keyboard's search action, which fills the list.
     */
    private fun AutocompleteActivity.type(name: String) =
        (child(0) as EditText).apply { setText(name) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

    @Test
    fun searchedPlaceIsSavedWithItsTimeZoneSelectedAndShown() {
        openLocations()
        activity.findViewById<View>(R.id.button_search_location)!!.performClick()
        // The app starts the search for a result; Robolectric records the intent instead of
        // starting it.
        val search = shadowOf(activity).nextStartedActivityForResult.intent
        val (code, data) = searchScreen(search) {
            type("sydney")
            val list = child(1) as ListView
            val rows = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
            // The name matches two cities, so the right row has to be chosen.
            assertTrue(rows.containsAll(listOf("Sydney, Australia", "Sydney, Canada")))
            shadowOf(list).performItemClick(rows.indexOf("Sydney, Australia"))
        }
        // The screen's result goes back to the activity as the system would deliver it.
        shadowOf(activity).receiveResult(search, code, data)
        // Choosing a place selects it and returns to the times page.
        waitFor { timesTitle() == "Sydney" }
        // Robolectric's Geocoder knows no countries, so the country is the unknown one.
        assertEquals("Unknown country", selected().country)
        // The time zone id is the one TimeZoneServer gives for the place.
        assertEquals("Australia/Sydney", selected().timeZoneId)
    }

    @Test
    fun searchErrorsShowTheMessageAndCancelShowsNothing() {
        openLocations()
        fun search(): Intent {
            activity.findViewById<View>(R.id.button_search_location)!!.performClick()
            return shadowOf(activity).nextStartedActivityForResult.intent
        }
        // Searches the view tree depth-first for a text view with exactly this text.
        fun View.hasText(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })
        fun snackbarShown(): Boolean {
            settle()
            return activity.window.decorView.hasText("Location unavailable")
        }
        // Backing out of the search returns a result with no intent, which shows no message.
        search().let { shadowOf(activity).receiveResult(it, searchScreen(it) { onBackPressed() }.first, null) }
        assertTrue(!snackbarShown())
        // A name that no city has, a missing result and a place without coordinates each show the message.
        listOf<(Intent) -> Pair<Int, Intent?>>({ searchScreen(it) { type("Xyzzyville") } }, { Activity.RESULT_OK to null },
            { Activity.RESULT_OK to Intent().putExtra("place_name", "Nowhere") }).forEach { result ->
            openLocations()
            val intent = search()
            val (code, data) = result(intent)
            shadowOf(activity).receiveResult(intent, code, data)
            assertTrue(snackbarShown())
        }
    }

    @Test
    fun gpsFixIsNamedSavedAndShown() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = shadowOf(context.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // The fix is stamped with the current time.
            latitude = 48.857; longitude = 2.352; time = System.currentTimeMillis() })
        openLocations()
        activity.findViewById<View>(R.id.button_my_location)!!.performClick()
        // Robolectric's Geocoder gives the fix no locality, so its name falls back to the
        // unknown-location string.
        waitFor { timesTitle() == "Unknown location" }
        assertEquals(48.857, selected().latitude, 0.0)
        assertEquals("Europe/Paris", selected().timeZoneId)
    }

    @Test
    fun gpsWithoutPermissionOrFixSavesNothing() {
        openLocations()
        activity.findViewById<View>(R.id.button_my_location)!!.performClick()
        // Without permission, the tap shows the progress bar and asks for it.
        waitFor { fragment.view!!.findViewById<View>(R.id.gps_progress_bar)!!.isShown }
        // Request code 1 with -1, PackageManager.PERMISSION_DENIED, for fine location.
        fragment.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(-1))
        // A denial hides the progress bar and brings back the button.
        assertTrue(!fragment.view!!.findViewById<View>(R.id.gps_progress_bar)!!.isShown)
        assertTrue(fragment.view!!.findViewById<View>(R.id.button_my_location)!!.isShown)

        // Granted, but the device has no last known location.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // 0 is PackageManager.PERMISSION_GRANTED.
        fragment.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(0))
        // The pager goes back to the times page at position 0 even though nothing was found.
        waitFor { activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem == 0 }
        assertEquals(0, SharedPreferenceManager.getSelectedLocationId(context))
        // Nothing is saved under the fallback names either.
        assertTrue(runBlocking { repo.getLocationByNameAndCountry("Unknown location", "Unknown country") } == null)
    }

    @Test
    fun listTapSelectsAndSwipeDeletesWithAlerts() {
        val (paris, oslo) = runBlocking {
            // Paris is stored with hasAlarms set, and Oslo with no alerts.
            repo.insertLocation(LocationModel(country = "France", name = "Paris", latitude = 48.86, longitude = 2.35,
                timeZoneId = "Europe/Paris", hasAlarms = true)) to
                repo.insertLocation(LocationModel(country = "Norway", name = "Oslo", latitude = 59.91, longitude = 10.75,
                    timeZoneId = "Europe/Oslo"))
        }
        val alert = runBlocking { repo.insertAlert(AlertModel(0, paris.id, 1, 1, 0)) }
        SharedPreferenceManager.setSelectedLocationId(paris.id, context)
        openLocations()
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.list_locations)!!
        // The list fills asynchronously; both rows must be bound.
        waitFor { list.childCount == 2 }
        val first = list.getChildAt(0)
        assertEquals("Paris, France", first.findViewById<TextView>(R.id.location_name)!!.text)
        // The row shows the alarms icon from hasAlarms and hides the notifications icon.
        assertTrue(first.findViewById<View>(R.id.alarms_on)!!.isShown && !first.findViewById<View>(R.id.notifications_on)!!.isShown)

        // onSwiped is called directly instead of dragging the row; position 0 is Paris.
        fragment.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0)
        waitFor { runBlocking { repo.getLocationById(paris.id) } == null }
        // Deleting a place also deletes its alerts.
        assertNull(runBlocking { repo.getAlertById(alert.id) })
        // Deleting the selected place moves the selection to the one left.
        assertEquals(oslo.id, SharedPreferenceManager.getSelectedLocationId(context))
        waitFor { list.childCount == 1 }
        // The list came again, and one touch helper still handles its swipes.
        assertEquals(1, list.itemDecorationCount)

        // A tap on a row selects that place and shows the times page for it.
        list.getChildAt(0).performClick()
        waitFor { timesTitle() == "Oslo" }
        fragment.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0)
        // With the last place gone, the empty-list animation shows.
        waitFor { fragment.view!!.findViewById<View>(R.id.no_locations_animation)!!.visibility == View.VISIBLE }
        assertEquals(0, SharedPreferenceManager.getSelectedLocationId(context))
    }
}
