// Stand-in for the Places SDK's AutocompleteActivityMode.
package com.google.android.libraries.places.widget.model

/**
 * Only OVERLAY; the SDK also has FULLSCREEN.
 */
enum class AutocompleteActivityMode { OVERLAY }
