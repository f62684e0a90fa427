/*
 * Invoking this bound reference with a profile id selects that sub profile on the receiving
 * MBSubProfileActivity, sets RESULT_OK and closes the activity with its exit transition.
 */
package com.misazo.setting.presentation.mobile.setting.screen.subprofile

import kotlin.jvm.internal.FunctionReferenceImpl as BoundFunctionReference
import kotlin.Unit as UnitValue
import unnamed.ValueFunction1

class ProfileResultCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : BoundFunctionReference(arity, boundReceiver, owner, name, signature, flags), ValueFunction1 {

    /**
     * The receiver must be an MBSubProfileActivity, and p1 must be an Int or null, or the casts
     * below throw.
     */
    override fun invoke(p1: Any?): Any? {
        val profileId = p1 as Int?
        val activity = this.receiver as MBSubProfileActivity
        val welcomeShown = MBSubProfileActivity.isWelcomeShown
        // A null id skips selection but still reports a result and closes.
        if (profileId != null) {
            activity.getNavigationHandler().selectSubProfile(activity, profileId)
        }
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1)
        activity.finishWithTransition()
        return UnitValue.INSTANCE
    }
}
