package com.misazo.activity.mobile.ui.customui

import android.view.View

interface SliderTouchListenerDelegate {
    /**
     * yVelocity is in pixels per second and is positive when the finger moves up the screen.
     */
    fun onTouchDrag(view: View?, yVelocity: Float)
}
