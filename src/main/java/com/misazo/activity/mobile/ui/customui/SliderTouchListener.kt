package com.misazo.activity.mobile.ui.customui

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View

/**
 * Reports vertical drag velocity to the delegate. It consumes down, move and up events and returns
 * false for every other action.
 */
class SliderTouchListener(var delegate: SliderTouchListenerDelegate) : View.OnTouchListener {

    private var mVelocityTracker: VelocityTracker? = null

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val action = event?.actionMasked ?: 0
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Reset the velocity tracker back to its initial state.
                mVelocityTracker?.clear()
                // Keeps a tracker that was never recycled because no ACTION_UP arrived; otherwise
                // it obtains a new one.
                mVelocityTracker = mVelocityTracker ?: VelocityTracker.obtain()
                mVelocityTracker?.addMovement(event)
            }

            MotionEvent.ACTION_MOVE -> {
                // A move that arrives with no tracker, because no down event came first, is
                // consumed but not reported.
                mVelocityTracker?.apply {
                    val pointerId: Int = event?.getPointerId(event.actionIndex) ?: 0

                    addMovement(event)
                    // When you want to determine the velocity, call
                    // computeCurrentVelocity(). Then call getXVelocity()
                    // and getYVelocity() to retrieve the velocity for each pointer ID.
                    computeCurrentVelocity(1000)
                    // 1000 gives pixels per second. Screen Y grows downward, so negating makes an
                    // upward drag positive.
                    val velocity = -1 * mVelocityTracker?.getYVelocity(pointerId)!!
                    delegate.onTouchDrag(v, velocity)
                }

            }

            MotionEvent.ACTION_UP -> {
                // Return a VelocityTracker object back to be re-used by others.
                mVelocityTracker?.recycle()
                // Cleared so the next ACTION_DOWN obtains a fresh tracker instead of touching the
                // recycled one.
                mVelocityTracker = null
            }

            else -> return false
        }
        return true
    }

}
