/*
 * Supplies an EventTracker on demand: invoke hands the stored ComponentCallbacks to K_2.k and
 * requests EventTracker from the result with the stored qualifier and parameters.
 */
package com.misazo.activity.tv.ui.player

import Ek.a_2
import android.content.ComponentCallbacks
import g5.K_2
import x7.EventTracker

class ServiceInjector(private val callbacks: ComponentCallbacks, private val qualifier: a_2?, private val parameters: (() -> Any?)?) : () -> EventTracker? {
    override fun invoke(): EventTracker? {
        return K_2.k(callbacks).a(EventTracker::class, qualifier, parameters)
    }
    companion object {
        private fun xorInplace_Decrypt_01(d: ByteArray, k: ByteArray) {
            var i = 0
            while (i < d.size) {
                // Indexes the key by data position, so the key must be at least as long as d.
                d[i] = (d[i].toInt() xor k[i].toInt()).toByte()
                i++
            }
        }
    }
}
