package com.galdemex.sunriise.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AlertDao {

    // Insert New Alert

    @Insert
    suspend fun insertAlert(alert: AlertModel): Long

    // Update Alert

    @Update
    suspend fun updateAlert(alert: AlertModel)

    // Delete Alert

    @Delete
    suspend fun deleteAlert(alert: AlertModel)

    // Get All Alerts

    @Query("select * from alert_table")
    suspend fun getAllAlerts(): List<AlertModel>

    // Get Alert By ID

    @Query("select * from alert_table where id = :id")
    suspend fun getAlertById(id: Int): AlertModel?

    // Get Alert ID By Row ID

    @Query("select id from alert_table where rowId = :rowId")
    suspend fun getAlertIdByRowId(rowId: Long): Int

    // Get Location Alerts

    @Query("select * from alert_table where location_id = :locationId")
    suspend fun getLocationAlerts(locationId: Int): List<AlertModel>

    // Get Location Sunrise Alert By Alert Type

    @Query("select * from alert_table where location_id = :locationId and alert_type = :alertTypeId and time_type = 1")
    suspend fun getLocationSunriseAlertByAlertType(locationId: Int, alertTypeId: Int): AlertModel?

    // Get Location Sunset Alert By Alert Type

    @Query("select * from alert_table where location_id = :locationId and alert_type = :alertTypeId and time_type = 2")
    suspend fun getLocationSunsetAlertByAlertType(locationId: Int, alertTypeId: Int): AlertModel?

}
