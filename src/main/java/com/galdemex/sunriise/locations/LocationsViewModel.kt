/*
 * Exposes every stored location as observable data and deletes one on request. The analytics event
 * is logged only after the repository deletion returns, and both run in viewModelScope, so they
 * are cancelled if the ViewModel is cleared first.
 */
package com.galdemex.sunriise.locations

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.galdemex.sunriise.core.BaseViewModel
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.util.FirebaseUtil
import kotlinx.coroutines.launch

class LocationsViewModel(application: Application) : BaseViewModel(application) {
  val locations: LiveData<List<LocationModel>> = repo.getAllLocations()

  fun deleteLocation(location: LocationModel) {
    viewModelScope.launch {
      repo.deleteLocation(location)

      FirebaseUtil.logEvent(FirebaseUtil.LOCATION_DELETED)
    }
  }
}
