// Stand-in for the Places SDK's Place: the name and coordinates of a picked place.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val name: String?, val latLng: LatLng?) {
    enum class Field { ID, NAME, LAT_LNG }
}
