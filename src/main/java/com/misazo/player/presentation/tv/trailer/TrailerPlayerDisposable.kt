/*
 * Gives a Compose effect a disposal result whose cleanup does nothing.
 */
package com.misazo.player.presentation.tv.trailer

import androidx.compose.runtime.DisposableEffectResult

class TrailerPlayerDisposable: DisposableEffectResult {
  override fun dispose() {

  }
}
