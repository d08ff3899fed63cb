/*
 * Gathers Crashlytics and Analytics calls in one object. Text breadcrumbs and non-fatal exceptions
 * go to Crashlytics, and named events go to Analytics. Both instances are obtained once, when the
 * object is first used.
 */
package com.galdemex.sunriise.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

object FirebaseUtil {

    /**
     * These event names are meant to be passed to logEvent.
     */
    const val ALARM_SNOOZED = "alarm_snoozed"
    const val ALARM_SOUND_CHANGED = "alarm_sound_changed"
    const val ALARM_DISMISSED = "alarm_dismissed"
    const val ALARM_STARTED = "alarm_started"
    const val REVIEW_FLOW_DISPLAYED = "review_flow_displayed"
    const val REVIEW_FLOW_COMPLETED = "review_flow_completed"
    const val PERMISSION_DENIED = "permission_denied"
    const val PERMISSION_GRANTED = "permission_granted"
    const val NOTIFICATION_DISPLAYED = "notification_displayed"
    const val LOCATION_DELETED = "location_deleted"

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Crashlytics keeps these messages and attaches them to later crash or exception reports.
     */
    fun log(log: String){
        crashlytics.log(log)
    }

    fun logEvent(eventName: String) {
        // Every event is sent with an empty parameter bundle.
        firebaseAnalytics.logEvent(eventName, ParametersBuilder().bundle)
    }

    /**
     * Recorded as a non-fatal exception, so the app keeps running.
     */
    fun logException(throwable: Throwable){
        crashlytics.recordException(throwable)
    }
}
