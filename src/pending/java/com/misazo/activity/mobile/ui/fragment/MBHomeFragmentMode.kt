/*
 * Numbers the three home fragment modes 0 to 2 through value.
 */
package com.misazo.activity.mobile.ui.fragment

enum class MBHomeFragmentMode(val value : Int) {
    MBHomeFragmentModeHome(0),
    MBHomeFragmentModeMovie(1),
    MBHomeFragmentModeSeries(2);
}
