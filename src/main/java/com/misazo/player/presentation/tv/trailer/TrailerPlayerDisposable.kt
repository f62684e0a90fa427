package com.misazo.player.presentation.tv.trailer

import androidx.compose.runtime.DisposableEffectResult as ch4

/**
 * dispose holds no resources, so calling it any number of times has no effect.
 */
class TrailerPlayerDisposable: ch4 {
  override fun dispose() {

  }
}
