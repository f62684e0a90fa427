/*
 * Relays accessibility state from an AccessibilityStateObserver to an ActiveAccessibilityServices
 * listener. onResume and onPause register and unregister this object with the observer, and each
 * update is posted to the main thread as code 0 or 4.
 */
package com.zallador.talsec_security.security.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import accessibility.AccessibilityStateListener
import accessibility.AccessibilityStateObserver

class AccessibilityProtector(manager: AccessibilityManager, context: Context, private val accessibilityListener: ActiveAccessibilityServices) :
    AccessibilityStateListener {
    /**
     * create may return null. In that case the ?. calls below do nothing, and no updates ever
     * arrive.
     */
    private val observer: AccessibilityStateObserver? = AccessibilityStateObserver.create(manager, context)

    fun onResume() {
        registerView()
    }

    fun onPause() {
        unregisterView()
    }

    fun registerView() {
        observer?.register(this)
    }

    fun unregisterView() {
        observer?.unregister(this)
    }

    /**
     * Posting runs the callback on the main thread whatever thread calls update, so for example
     * update(true) delivers onUpdate(0) on a later turn of the main loop.
     */
    override fun update(isOn: Boolean) {
        if (isOn) {
            Handler(Looper.getMainLooper()).post {
                accessibilityListener.onUpdate(0)
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                accessibilityListener.onUpdate(4)
            }
        }
    }

    interface ActiveAccessibilityServices {
        /**
         * @param code 0 when the observed state is on, 4 when it is off
         * */
        fun onUpdate(code: Int)
    }
}
