/*
 * Callable that runs onRefreshSuccess on its receiver, cast to MBSplashActivity.
 */
package com.misazo.activity.mobile.ui.activity.splash


class RefreshSuccessReference(receiver: Any?) : () -> Unit {
  val receiver: Any? = receiver

  override fun invoke() {
    (receiver as MBSplashActivity).onRefreshSuccess()
  }
}
