/*
 * Keeps a draggable offset that settles on anchor values. dragBy moves offset within bounds from
 * getAnchors(), and computeTarget picks the value a released drag should settle on from its
 * distance and velocity. animateToAnchor and updateTarget run a drag block on scope, then pass the
 * nearest value to setCurrentValue once confirmValueChange accepts it. getOffset may only be read
 * after offset stops being NaN.
 */
package unnamed

import kotlin.math.abs
import androidx.compose.foundation.MutatePriority as egb

class AnchoredDragState<T>(
    initialValue: f8f,
    val positionalThreshold: (totalDistance: Float) -> Float,
    val velocityThreshold: () -> Float,
    val animationSpec: oz8,
    val confirmValueChange: (newValue: T) -> Boolean
) {


    val mutex = pu7()

    val draggableHelper = AnchorDragHelper(this)


    val currentValueState = r1c.h(2, initialValue)

    val anchorDerived = r1c.e { anchorsState.value }

    val offsetDerived = r1c.e {
        currentValueState.value
    }

    @JvmField
    val offset = igc(Float.NaN)

    init {
        r1c.f({ offset.d() }, a0g.b)
    }


    val previousOffset = igc(0f)

    val pendingValueState = r1c.h(2, null)



    val anchorsState = r1c.h(2, rja<T>(q05.a))

    val scope = AnchoredDraggableHolder(this)

    suspend fun animateToAnchor(
        priority: egb,
        dragBlock: suspend AnchoredDraggableHolder.() -> Unit
    ) {
        // The finally block runs even when dragBlock throws or the coroutine is cancelled, so a
        // value is still committed if the offset ended within 0.5 of an anchor.
        try {
            mutex.mutate(priority) {
                dragBlock.invoke(scope)
            }
        } finally {
            // Settle on the closest anchor once the offset is within half a pixel of it.
            getAnchors().b(offset.d())?.let { needPositionTarget ->
                if (abs(offset.d() - getAnchors().c(needPositionTarget)) <= 0.5f) {
                    if (confirmValueChange.invoke(needPositionTarget)) {


                        setCurrentValue(needPositionTarget)
                    }
                }

            }
        }
    }

    suspend fun updateTarget(
        targetValue: T,
        priority: egb,
        dragBlock: suspend AnchoredDraggableHolder.(targetValue: T) -> Unit
    ) {
        // When getAnchors().d(targetValue) is false, no block runs and targetValue becomes the
        // current value directly.
        if (getAnchors().d(targetValue)) {
            try {
                mutex.mutate(priority) {
                    dragBlock.invoke(scope, targetValue)
                }
            } finally {

                // Any pending value is cleared before settling, whether the block finished or
                // failed.
                setPendingValue(null)



                getAnchors().b(offset.d())?.let { needPositionTarget ->


                    if (abs(offset.d() - getAnchors().c(needPositionTarget)) <= 0.5f) {
                        if (confirmValueChange.invoke(needPositionTarget)) {

                            setCurrentValue(needPositionTarget)
                        }
                    }
                }
            }
        } else {
            setCurrentValue(targetValue)
        }
    }



    fun computeTarget(
        offset: Float,
        velocity: Float,
        currentValue: T
    ): T {
        val anchors = getAnchors()
        val currentAnchor = anchors.c(currentValue)
        val threshold = velocityThreshold()
        // An offset exactly on the current anchor, or a NaN anchor position, keeps the current
        // value.
        return if (currentAnchor == offset || currentAnchor.isNaN()) {
            currentValue
        } else if (currentAnchor < offset) {
            // A fling at or above velocityThreshold moves straight to the next value upward
            // without checking distance.
            if (velocity >= threshold) {
                anchors.a(offset, true)!!
            } else {
                val upperAnchorValue = anchors.a(offset, true)!!
                val upperAnchor = anchors.c(upperAnchorValue)

                // 计算累积向上到下一个极限的阈值
                val thresholdY = abs(
                    abs(
                        positionalThreshold(
                            abs(
                                upperAnchor - currentAnchor
                            )
                        )
                    ) + currentAnchor
                )

                // Example: currentAnchor 0, upperAnchor 100 and positionalThreshold returning 50
                // give thresholdY 50, so offset 40 stays and offset 60 moves up.
                if (offset < thresholdY) {
                    currentValue
                } else {
                    upperAnchorValue
                }
            }
        } else {
            // This mirrors the upward case: velocity at or below the negated threshold moves
            // straight to the lower value.
            if (velocity <= -threshold) {
                anchors.a(offset, false)!!
            } else {
                val lowerAnchorValue = anchors.a(offset, false)!!
                val lowerAnchor = anchors.c(lowerAnchorValue)
                val thresholdY = abs(
                    currentAnchor - abs(
                        positionalThreshold(
                            abs(
                                currentAnchor - lowerAnchor
                            )
                        )
                    )
                )
                // Example: currentAnchor 100, lowerAnchor 0 and a threshold of 50 give thresholdY
                // 50, so offset 40 passes and selects lowerAnchorValue, while offset 70 keeps
                // currentValue.
                val passedThreshold = if (offset < 0f) {
                    !(abs(offset) < thresholdY)
                } else {
                    !(offset > thresholdY)
                }

                if (passedThreshold) {
                    lowerAnchorValue
                } else {
                    currentValue
                }
            }
        }
    }

    /**
     * Returns the distance actually moved after clamping; with bounds 0 and 100 and offset 90,
     * dragging 20 stores 100 and returns 10.
     */
    fun dragBy(dragDistance: Float): Float {


        val newPosition = clampOffset(dragDistance)

        val oldOffset = if (offset.d().isNaN()) {
            0f
        } else {
            offset.d()
        }

        offset.m(newPosition)

        return (newPosition - oldOffset)
    }

    fun getAnchors() = anchorsState.value as yp4<T>

    fun clampOffset(dragOffset: Float): Float {
        return ((if (offset.d().isNaN()) 0f else offset.d()) + dragOffset).coerceIn(getAnchors().e(), getAnchors().f())
    }

    fun getOffset(): Float {
        // offset is constructed with Float.NaN, so this throws IllegalStateException until a
        // non-NaN value has been stored.
        check(!offset.d().isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
        }
        return offset.d()
    }


    fun setCurrentValue(value: T) {
        currentValueState.value = value
    }


    fun setPendingValue(value: T?) {
        pendingValueState.value = value
    }

}
