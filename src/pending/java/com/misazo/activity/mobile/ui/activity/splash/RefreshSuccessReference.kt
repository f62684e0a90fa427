package com.misazo.activity.mobile.ui.activity.splash

import kotlin.Unit

class RefreshSuccessReference(receiver: Any?) : () -> Unit {
  val receiver: Any? = receiver

  override fun invoke() {
    (receiver as MBSplashActivity).onRefreshSuccess()
  }
}
