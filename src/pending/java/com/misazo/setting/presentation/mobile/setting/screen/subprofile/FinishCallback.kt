/*
 * A bound function reference whose invoke closes the MBSubProfileActivity it is bound to, requests
 * the scale_up / slide_out_exit transition, and returns Unit.
 */
package com.misazo.setting.presentation.mobile.setting.screen.subprofile

import com.misazo.player.R
import kotlin.jvm.internal.FunctionReferenceImpl as BoundFunctionReference
import unnamed.SystemUtils
import kotlin.Unit as UnitValue
import unnamed.ValueSupplier4

class FinishCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : BoundFunctionReference(arity, boundReceiver, owner, name, signature, flags), ValueSupplier4 {

    override fun invoke(): Any? {
        // The bound receiver must be an MBSubProfileActivity; any other object makes this cast
        // throw ClassCastException.
        val activity: MBSubProfileActivity = this.receiver as MBSubProfileActivity

        val welcomeShown = MBSubProfileActivity.isWelcomeShown
        activity.finish()

        SystemUtils.overrideTransition(
            activity,
            R.anim.scale_up,
            R.anim.slide_out_exit,
            false
        )
        return UnitValue.INSTANCE
    }
}
