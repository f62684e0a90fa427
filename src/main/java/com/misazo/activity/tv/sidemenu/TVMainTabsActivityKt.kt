/*
 * Converts dp to pixels using the system display density, rounding: 84 dp at 1.5 gives 126.
 */
@file:JvmName("TVMainTabsActivityKt")

package com.misazo.activity.tv.sidemenu

import android.content.res.Resources
import kotlin.math.roundToInt

fun dpToPx(dp: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (metrics.density * dp).roundToInt()
}
