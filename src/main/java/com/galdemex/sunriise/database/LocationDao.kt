package com.galdemex.sunriise.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Room generates this DAO. The list query returns LiveData so observers see table changes. Other
 * reads are one-shot suspend calls.
 */
@Dao
interface LocationDao {

    // Insert New Location

    @Insert
    suspend fun insertLocation(location: LocationModel): Long

    // Update Location

    @Update
    suspend fun updateLocation(location: LocationModel)

    // Delete Location

    @Delete
    suspend fun deleteLocation(location: LocationModel)

    // Get All Locations With Live Data

    @Query("select * from location_table")
    fun getAllLocations(): LiveData<List<LocationModel>>

    // Get Location By Id

    @Query("select * from location_table where id = :id")
    suspend fun getLocationById(id: Int): LocationModel?

    // Get Location By Name And Country

    @Query("select * from location_table where name = :name AND country = :country")
    suspend fun getLocationByNameAndCountry(name: String, country: String): LocationModel?

    // Get Location ID By Row ID

    @Query("select id from location_table where rowId = :rowId")
    suspend fun getLocationIdByRowId(rowId: Long): Int

}
