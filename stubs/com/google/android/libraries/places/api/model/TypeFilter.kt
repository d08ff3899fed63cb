// Stand-in for the Places SDK's TypeFilter.
package com.google.android.libraries.places.api.model

enum class TypeFilter { CITIES }
