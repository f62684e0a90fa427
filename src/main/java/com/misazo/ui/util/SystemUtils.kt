package com.misazo.ui.util

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** Activity transitions, intent extras and Play services checks the screens share. */
object SystemUtils {

    /** Sets the animations of the activity change just started ([isClose] false) or finished ([isClose] true). */
    @JvmStatic
    fun overrideTransition(activity: Activity, enterAnim: Int, exitAnim: Int, isClose: Boolean = false) {
        if (Build.VERSION.SDK_INT >= 34) {
            activity.overrideActivityTransition(
                if (isClose) Activity.OVERRIDE_TRANSITION_CLOSE else Activity.OVERRIDE_TRANSITION_OPEN,
                enterAnim, exitAnim
            )
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    @JvmName("overrideTransitionOf")
    fun Activity.overrideTransition(enterAnim: Int, exitAnim: Int, isClose: Boolean = false) =
        overrideTransition(this, enterAnim, exitAnim, isClose)

    @JvmStatic
    fun <T : Parcelable> getModelExtra(intent: Intent, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(key, type)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(key)
        }

    @JvmStatic
    fun isGooglePlayServicesAvailable(activity: Activity): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
}
