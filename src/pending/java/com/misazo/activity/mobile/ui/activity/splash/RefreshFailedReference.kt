/*
 * Callable that runs onRefreshFailed on its receiver, cast to MBSplashActivity.
 */
package com.misazo.activity.mobile.ui.activity.splash


class RefreshFailedReference(receiver: Any?) : () -> Unit {

    val receiver: Any? = receiver

    override fun invoke() {
        (receiver as MBSplashActivity).onRefreshFailed()
    }
}
