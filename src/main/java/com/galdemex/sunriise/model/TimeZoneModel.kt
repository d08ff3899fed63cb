/*
 * Wraps one time zone identifier string as an immutable data value.
 */
package com.galdemex.sunriise.model

import kotlin.jvm.JvmField

data class TimeZoneModel(@JvmField val timeZoneId: String)
