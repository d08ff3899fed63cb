/*
 * Holds the date shown on the times screen. It builds the DayModel list by passing the location
 * from LocationManager, together with that date, to SunriseTimeUtil.
 */
package com.galdemex.sunriise.times

import android.app.Application
import com.galdemex.sunriise.core.BaseViewModel
import com.galdemex.sunriise.manager.LocationManager
import com.galdemex.sunriise.model.DayModel
import com.galdemex.sunriise.util.SunriseTimeUtil
import java.util.Date

class TimesViewModel(application: Application) : BaseViewModel(application) {

    var currentSelectedDate = Date()

    suspend fun getTimes(): List<DayModel> {
        val selectedLocation = LocationManager.getSelectedLocation(getApplication())

        return SunriseTimeUtil.getTimes(selectedLocation, currentSelectedDate, getApplication())
    }
}
