/*
 * Callable object bound to a TVSettingFragment. Its invoke casts the stored receiver and passes
 * the ProfileElement to that fragment's loadAccountInfoSuccess, acting as a one-argument Unit
 * function.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.ProfileElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVSettingFragmentLoadAccountInfo1(o: Any) : FunctionReferenceImpl(1, o, TVSettingFragment::class.java, "loadAccountInfoSuccess", "loadAccountInfoSuccess(Lcom/misazo/activity/api/model/ProfileElement;)V", 0), Function1<ProfileElement, Unit> {
    override fun invoke(profileElement: ProfileElement) {
        (receiver as TVSettingFragment).loadAccountInfoSuccess(profileElement)
    }
}
