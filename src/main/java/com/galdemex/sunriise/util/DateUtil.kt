/*
 * Formats a Date with the given pattern in the device's default locale, using a new formatter for
 * each call.
 */
package com.galdemex.sunriise.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun getDateString(d: Date, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(d)
    }
}
