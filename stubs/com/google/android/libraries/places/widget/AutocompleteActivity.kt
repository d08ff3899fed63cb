// Stand-in for the Places SDK's search screen: the typed name is looked up with the platform
// Geocoder and the first place found goes back as the result; RESULT_ERROR when none is found.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.io.IOException

class AutocompleteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = EditText(this)
        query.hint = "Search"
        query.setSingleLine()
        query.imeOptions = EditorInfo.IME_ACTION_SEARCH
        query.setOnEditorActionListener { view, _, _ ->
            search(view.text.toString())
            true
        }
        setContentView(query)
    }

    fun search(name: String) {
        val address = try {
            Geocoder(this).getFromLocationName(name, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        if (address == null) {
            setResult(RESULT_ERROR)
        } else {
            setResult(
                RESULT_OK, Intent()
                    .putExtra(Autocomplete.EXTRA_NAME, address.locality ?: address.featureName ?: name)
                    .putExtra(Autocomplete.EXTRA_LATITUDE, address.latitude)
                    .putExtra(Autocomplete.EXTRA_LONGITUDE, address.longitude)
            )
        }
        finish()
    }

    companion object {
        const val RESULT_ERROR = RESULT_FIRST_USER + 1
    }
}
