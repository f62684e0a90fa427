/*
 * Three modes, each tied to a distinct integer value, 0 to 2.
 */
package com.misazo.activity.mobile.ui.fragment.home

enum class MBHomeFragmentMode(val value: Int) {
    MBHomeFragmentModeHome(0),
    MBHomeFragmentModeMovie(1),
    MBHomeFragmentModeSeries(2)
}
