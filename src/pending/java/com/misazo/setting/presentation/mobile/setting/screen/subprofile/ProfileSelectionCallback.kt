/*
 * A bound function reference that handles a profile pick on MBSubProfileActivity. It logs the
 * choice and asks the activity's navigation handler to switch to that profile. It then either
 * stores the profile for the welcome step or shows a toast and closes the screen.
 */
package com.misazo.setting.presentation.mobile.setting.screen.subprofile

import android.widget.Toast
import com.misazo.player.R
import kotlin.jvm.internal.FunctionReferenceImpl as BoundFunctionReference
import unnamed.Logger
import unnamed.SystemUtils
import kotlin.Unit as UnitValue
import unnamed.UserProfile
import unnamed.ValueFunction1

class ProfileSelectionCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : BoundFunctionReference(arity, boundReceiver, owner, name, signature, flags), ValueFunction1 {

    override fun invoke(p1: Any?): Any? {
        val profile = p1 as UserProfile?
        val activity = this.receiver as MBSubProfileActivity

        val welcomeShown = MBSubProfileActivity.isWelcomeShown
        Logger.shared.log("Choosing sub profile : $profile")

        // The welcome step runs only for a non-null profile with extra_show_welcome set.
        // Navigator.start never sets that extra, so launches from start always take the
        // toast-and-finish path.
        val showWelcome = profile != null && activity.intent.getBooleanExtra("extra_show_welcome", false)

        if (!showWelcome) {
            val message = activity.getString(R.string.switch_to_profile) + profile?.getNameValue()
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        val navigationHandler = activity.getNavigationHandler()
        // A null profile is passed on as id 0.
        navigationHandler.selectSubProfile(activity, profile?.getIdValue() ?: 0)

        if (showWelcome) {
            activity.selectedProfile.setValue(profile)
        } else {
            activity.finish()
            SystemUtils.overrideTransition(
                activity,
                R.anim.scale_up,
                R.anim.slide_out_exit,
                false
            )
        }
        return UnitValue.INSTANCE
    }
}
