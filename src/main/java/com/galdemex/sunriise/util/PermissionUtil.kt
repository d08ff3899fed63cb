/*
 * Checks and asks for location permission. The check looks at fine location alone, while the
 * request asks for fine and coarse together, under the shared request code that the fragment's
 * result handler must match.
 */
package com.galdemex.sunriise.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galdemex.sunriise.core.Constants

fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * The answer arrives in the fragment's onRequestPermissionsResult under request code 1.
 */
fun Fragment.askUserLocationPermission() = requestPermissions(
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    Constants.Permission.PERMISSIONS_LOCATION_REQUEST_CODE
)
