/*
 * Describes one alert row in alert_table, with the same field names used for Gson serialization.
 * Each alert belongs to a location, has an alert type, and has a time type; the DAO queries treat
 * time type 1 as sunrise and 2 as sunset. A new alert is active on every weekday, because all
 * seven day flags default to true.
 */
package com.galdemex.sunriise.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A new alert is built with id 0 so Room generates the key on insert, and
 * DataRepository.insertAlert then writes the generated key back into this object. The id, offset
 * and day flags are var so they can be edited and saved with updateAlert, while location, alert
 * type and time type stay fixed.
 */
@Entity(tableName = "alert_table")
data class AlertModel(

    // Alert Id

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SerializedName(value = "id")
    var id: Int = 0,

    // Location Id

    @ColumnInfo(name = "location_id")
    @SerializedName(value = "location_id")
    val locationId: Int,

    // Alert Type

    @ColumnInfo(name = "alert_type")
    @SerializedName(value = "alert_type")
    val alertType: Int,

    // Time Type

    @ColumnInfo(name = "time_type")
    @SerializedName(value = "time_type")
    val timeType: Int,

    // Offset Millis

    @ColumnInfo(name = "offset_millis")
    @SerializedName(value = "offset_millis")
    var offsetMillis: Long,

    // Monday

    @ColumnInfo(name = "monday")
    @SerializedName(value = "monday")
    var monday: Boolean = true,

    // Tuesday

    @ColumnInfo(name = "tuesday")
    @SerializedName(value = "tuesday")
    var tuesday: Boolean = true,

    // Wednesday

    @ColumnInfo(name = "wednesday")
    @SerializedName(value = "wednesday")
    var wednesday: Boolean = true,

    // Thursday

    @ColumnInfo(name = "thursday")
    @SerializedName(value = "thursday")
    var thursday: Boolean = true,

    // Friday

    @ColumnInfo(name = "friday")
    @SerializedName(value = "friday")
    var friday: Boolean = true,

    // Saturday

    @ColumnInfo(name = "saturday")
    @SerializedName(value = "saturday")
    var saturday: Boolean = true,

    // Sunday

    @ColumnInfo(name = "sunday")
    @SerializedName(value = "sunday")
    var sunday: Boolean = true

)
