/*
 * Two-argument callable bound to a TVSettingFragment. Its invoke casts the stored receiver and
 * hands the Int code and String message to loadAccountInfoFailed.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class TVSettingFragmentLoadAccountInfo2(o: Any) : FunctionReferenceImpl(2, o, TVSettingFragment::class.java, "loadAccountInfoFailed", "loadAccountInfoFailed(ILjava/lang/String;)V", 0), Function2<Int, String, Unit> {
    override fun invoke(i: Int, str: String) {
        (receiver as TVSettingFragment).loadAccountInfoFailed(i, str)
    }
}
