// Stand-in for the Places SDK's Autocomplete: builds the intent of the search screen and reads
// the picked place from its result.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    internal const val EXTRA_NAME = "place_name"
    internal const val EXTRA_LATITUDE = "place_latitude"
    internal const val EXTRA_LONGITUDE = "place_longitude"

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var typeFilter: TypeFilter? = null

        fun setTypeFilter(typeFilter: TypeFilter) = apply { this.typeFilter = typeFilter }

        /**
         * Mode, fields and type filter are ignored here, unlike the Places SDK, whose intent
         * passes them to its search screen.
         */
        fun build(context: Context) = Intent(context, AutocompleteActivity::class.java)
    }

    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra(EXTRA_LATITUDE) && intent.hasExtra(EXTRA_LONGITUDE)) {
            LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0))
        } else null
        return Place(intent.getStringExtra(EXTRA_NAME), latLng)
    }
}
