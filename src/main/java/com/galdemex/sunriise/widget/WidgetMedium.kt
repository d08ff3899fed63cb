package com.galdemex.sunriise.widget

import com.galdemex.sunriise.R

/**
 * Today and the next two days: the day, sunrise and sunset.
 */
class WidgetMedium : DaysWidgetProvider(
    R.layout.widget_medium,
    listOf(
        intArrayOf(R.id.text_day_zero, R.id.text_day_zero_sunrise, R.id.text_day_zero_sunset),
        intArrayOf(R.id.text_day_one, R.id.text_day_one_sunrise, R.id.text_day_one_sunset),
        intArrayOf(R.id.text_day_two, R.id.text_day_two_sunrise, R.id.text_day_two_sunset)
    )
)
