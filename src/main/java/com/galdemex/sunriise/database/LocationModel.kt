package com.galdemex.sunriise.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

// This annotation will tell the Room library to treat this class as a table.
@Entity(tableName = "location_table")
data class LocationModel(
    // These annotations will tell GSON which field to use for the json entry and for the column name.
    @SerializedName("id")
    @ColumnInfo(name = "id")
    // This annotation will tell Room to use this column as the primary key and to generate its values automatically.
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("country")
    @ColumnInfo(name = "country")
    val country: String,
    @SerializedName("name")
    @ColumnInfo(name = "name")
    val name: String,
    @SerializedName("latitude")
    @ColumnInfo(name = "latitude")
    val latitude: Double,
    @SerializedName("longitude")
    @ColumnInfo(name = "longitude")
    val longitude: Double,
    @SerializedName("time_zone_id")
    @ColumnInfo(name = "time_zone_id")
    val timeZoneId: String?,
    @SerializedName("has_notifications")
    @ColumnInfo(name = "has_notifications")
    var hasNotifications: Boolean = false,
    @SerializedName("has_alarms")
    @ColumnInfo(name = "has_alarms")
    var hasAlarms: Boolean = false,
    @SerializedName("sort_number")
    @ColumnInfo(name = "sort_number")
    var sortNumber: Long = 0
)
