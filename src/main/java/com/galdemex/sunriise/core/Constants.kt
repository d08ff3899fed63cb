/*
 * Groups the app's fixed keys and codes by concern: the local database's table and column names,
 * name and version; the request code for the location permission; alert types, time types and
 * notification channel ids; and intent extra keys and action strings for alarms.
 */
package com.galdemex.sunriise.core

object Constants {

    /**
     * Both tables use "id" as their key column, so ALERT_ID and LOCATION_ID hold the same value.
     */
    object Database {
        const val ALERT_FRIDAY = "friday"
        const val ALERT_ID = "id"
        const val ALERT_LOCATION_ID = "location_id"
        const val ALERT_MONDAY = "monday"
        const val ALERT_OFFSET_MILLIS = "offset_millis"
        const val ALERT_SATURDAY = "saturday"
        const val ALERT_SUNDAY = "sunday"
        const val ALERT_TABLE_NAME = "alert_table"
        const val ALERT_THURSDAY = "thursday"
        const val ALERT_TIME_TYPE = "time_type"
        const val ALERT_TUESDAY = "tuesday"
        const val ALERT_TYPE = "alert_type"
        const val ALERT_WEDNESDAY = "wednesday"
        const val DATABASE_NAME = "sunrise_companion_database"
        const val DATABASE_VERSION = 1
        const val LOCATION_COUNTRY = "country"
        const val LOCATION_HAS_ALARMS = "has_alarms"
        const val LOCATION_HAS_NOTIFICATIONS = "has_notifications"
        const val LOCATION_ID = "id"
        const val LOCATION_LATITUDE = "latitude"
        const val LOCATION_LONGITUDE = "longitude"
        const val LOCATION_NAME = "name"
        const val LOCATION_SORT_NUMBER = "sort_number"
        const val LOCATION_TABLE_NAME = "location_table"
        const val LOCATION_TIME_ZONE_ID = "time_zone_id"
    }

    object Permission {
        /**
         * Compared against the code returned with a permission result to recognise the location
         * request.
         */
        const val PERMISSIONS_LOCATION_REQUEST_CODE = 1
    }

    object Notification {
        /**
         * Alert types and time types both use the values 1 and 2, so a stored number only has
         * meaning together with the column or extra it came from.
         */
        const val ALERT_TYPE_ALARM = 1
        const val ALERT_TYPE_NOTIFICATION = 2
        const val MISSED_ALARM_NOTIFICATION_ID = 1
        const val TIME_TYPE_SUNRISE = 1
        const val TIME_TYPE_SUNSET = 2
        const val NOTIFICATION_LOCATION_ID_KEY = "notification_location_id_key"
        const val ALARM_CHANNEL_ID = "alarmChannelId"
        const val NOTIFICATION_CHANNEL_ID = "notificationChannelId"
    }

    object Alarms {
        const val ALERT_ID_KEY = "alert_id"
        const val ALERT_TIME_TYPE_KEY = "alert_time_type_key"
        const val ALERT_LOCATION_ID_KEY = "alert_location_id_key"
        const val ALERT_TYPE_KEY = "alert_type"
        const val ALERT_LOCATION_NAME_KEY = "alert_location_name_key"
        /**
         * These short action names are separate from the fully qualified broadcast actions below.
         */
        const val SNOOZE_ALARM = "snoozeAlarm"
        const val DISMISS_ALARM = "dismissAlarm"
        const val START_ALARM = "startAlarm"
        const val ALARM_SNOOZE_ACTION = "com.galdemex.sunriise.SNOOZE_ALARM"
        const val ALARM_DISMISS_ACTION = "com.galdemex.sunriise.DISMISS_ALARM"
    }
}
