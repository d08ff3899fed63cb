/*
 * Alert row stored by Room and serialized by Gson, holding a location id, alert and time types, an
 * offset in milliseconds and one flag per weekday. Each field's column name and JSON key come from
 * the same companion constant, so the table and the JSON keep the same names.
 */
package com.galdemex.sunriise.database.alert

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.galdemex.sunriise.features.alerts.AlertType
import com.galdemex.sunriise.features.alerts.TimeType

/**
 * The table name comes from the companion, so queries can use the same constant.
 */
@Entity(tableName = AlertModel.ALERT_TABLE_NAME)
data class AlertModel(
    @SerializedName(ALERT_ID)
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ALERT_ID)
    var id: Int = 0,

    @SerializedName(ALERT_LOCATION_ID)
    @ColumnInfo(name = ALERT_LOCATION_ID)
    val locationId: Int,

    @SerializedName(ALERT_TYPE)
    @ColumnInfo(name = ALERT_TYPE)
    val alertType: AlertType,

    @SerializedName(ALERT_TIME_TYPE)
    @ColumnInfo(name = ALERT_TIME_TYPE)
    val timeType: TimeType,

    @SerializedName(ALERT_OFFSET_MILLIS)
    @ColumnInfo(name = ALERT_OFFSET_MILLIS)
    var offsetMillis: Long,

    @SerializedName(ALERT_MONDAY)
    @ColumnInfo(name = ALERT_MONDAY)
    var monday: Boolean,

    @SerializedName(ALERT_TUESDAY)
    @ColumnInfo(name = ALERT_TUESDAY)
    var tuesday: Boolean,

    @SerializedName(ALERT_WEDNESDAY)
    @ColumnInfo(name = ALERT_WEDNESDAY)
    var wednesday: Boolean,

    @SerializedName(ALERT_THURSDAY)
    @ColumnInfo(name = ALERT_THURSDAY)
    var thursday: Boolean,

    @SerializedName(ALERT_FRIDAY)
    @ColumnInfo(name = ALERT_FRIDAY)
    var friday: Boolean,

    @SerializedName(ALERT_SATURDAY)
    @ColumnInfo(name = ALERT_SATURDAY)
    var saturday: Boolean,

    @SerializedName(ALERT_SUNDAY)
    @ColumnInfo(name = ALERT_SUNDAY)
    var sunday: Boolean
) {
    /**
     * Compile-time constants, as the annotations above need.
     */
    companion object {
        const val ALERT_TABLE_NAME = "alert_table"
        const val ALERT_ID = "id"
        const val ALERT_LOCATION_ID = "location_id"
        const val ALERT_TYPE = "alert_type"
        const val ALERT_TIME_TYPE = "time_type"
        const val ALERT_OFFSET_MILLIS = "offset_millis"
        const val ALERT_MONDAY = "monday"
        const val ALERT_TUESDAY = "tuesday"
        const val ALERT_WEDNESDAY = "wednesday"
        const val ALERT_THURSDAY = "thursday"
        const val ALERT_FRIDAY = "friday"
        const val ALERT_SATURDAY = "saturday"
        const val ALERT_SUNDAY = "sunday"
    }
}
