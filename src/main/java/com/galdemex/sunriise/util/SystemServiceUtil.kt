/*
 * Fetches platform services by name and casts each to its manager class; the casts are non-null,
 * so a service the device lacks throws at the call.
 */
package com.galdemex.sunriise.util

import android.app.AlarmManager
import android.content.Context
import android.media.AudioManager
import android.os.PowerManager
import android.os.Vibrator

fun getAudioManager(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

fun getPowerManager(context: Context) = context.getSystemService(Context.POWER_SERVICE) as PowerManager

fun getAlarmManager(context: Context) = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

fun getVibrator(context: Context) = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
