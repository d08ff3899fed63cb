// Stand-in for the Places SDK (only 6.x is served, and it needs modules Maven cannot resolve):
// the members this app calls, with place search done by the platform Geocoder.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    var apiKey: String? = null
        private set

    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    /**
     * Returns nothing here; the SDK returns a PlacesClient.
     */
    fun createClient(context: Context) = Unit
}
