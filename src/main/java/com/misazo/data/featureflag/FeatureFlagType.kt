/*
 * Each feature flag paired with the string key it is queried by.
 */
package com.misazo.data.featureflag

enum class FeatureFlagType(val key: String) {
    SPORT_MUX("enable_sports_mux"),
    ANDROID_MUX("android_enable_mux_data"),
    LIVE_TV_MUX("enable_livetv_mux")
}
