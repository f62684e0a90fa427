package com.misazo.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Parcelable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/** Activity transitions, intent extras, media volume and Play services checks the screens share. */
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

    private fun audioManager(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun getStreamMaxVolume(context: Context): Float = audioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()

    @JvmStatic
    fun getStreamMinVolume(context: Context): Float =
        if (Build.VERSION.SDK_INT >= 28) audioManager(context).getStreamMinVolume(AudioManager.STREAM_MUSIC).toFloat() else 0f

    @JvmStatic
    fun getStreamVolume(context: Context): Float = audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()

    @JvmStatic
    fun setStreamVolume(context: Context, volume: Int) =
        audioManager(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)

    @JvmStatic
    fun isGooglePlayServicesAvailable(activity: Activity): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
}
