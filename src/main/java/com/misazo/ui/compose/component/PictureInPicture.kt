/*
 * Connects Compose screens to the hosting activity's picture-in-picture state on API 26 and above.
 * PictureInPictureModeComponent makes the activity enter picture-in-picture on the user-leave
 * hint, while rememberIsInPipMode exposes the current mode as Compose state. Both find the
 * activity by unwrapping the composition's context, register a listener inside a DisposableEffect
 * and remove it on dispose, so no listener outlives the composition.
 */
package com.misazo.ui.compose.component

import android.app.PictureInPictureParams
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import timber.log.Timber

@Composable
fun PictureInPictureModeComponent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val context = LocalContext.current

        DisposableEffect(context) {
            // Runs when the activity reports the user is leaving it, such as pressing Home, and
            // requests picture-in-picture with default parameters.
            val onUserLeave = Runnable {
                context.getComponentActivity().enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            }
            context.getComponentActivity().addOnUserLeaveHintListener(onUserLeave)

            onDispose {
                context.getComponentActivity().removeOnUserLeaveHintListener(onUserLeave)
            }
        }
    } else {
        Timber.tag("PiP info").i("API does not support PiP")
    }
}

@Composable
fun rememberIsInPipMode(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val activity = LocalContext.current.getComponentActivity()
        // Seeded from the activity's current mode so the first composition is correct before any
        // change callback arrives.
        var inPipMode by remember {
            mutableStateOf(activity.isInPictureInPictureMode)
        }

        DisposableEffect(activity) {
            val listener = Consumer<PictureInPictureModeChangedInfo> { info ->
                inPipMode = info.isInPictureInPictureMode
            }

            activity.addOnPictureInPictureModeChangedListener(listener)

            onDispose {
                activity.removeOnPictureInPictureModeChangedListener(listener)
            }
        }

        return inPipMode
    } else {
        // Below API 26 picture-in-picture is unavailable, so the mode is always reported as false.
        return false
    }
}

// Unwraps context wrappers until the hosting activity is found.
private fun Context.getComponentActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getComponentActivity()
    else -> error("Picture in picture should be called in the context of an Activity")
}
