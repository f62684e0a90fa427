/*
 * A scrolling node. Its init builds the scroll logic T, the enabled wrapper U and the viewport
 * node W, and attaches child nodes with f2. A1 pushes new inputs into T and W and tells z2 whether
 * a reset is needed. When scrolling is enabled, a matching key press without Ctrl scrolls by one
 * full viewport height or width. Drags run through T.g as UserInput. Stopping a drag passes a
 * signed velocity to T.c.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.FlingBehavior as g06
import androidx.compose.foundation.MutatePriority as lsb
import androidx.compose.foundation.gestures.Orientation as tic

internal class ScrollableNode(
    isBottomSortType: bb1,
    behavior: g06?,
    itemProvider: sqb,
    orientation: tic,
    settings: bmc,
    state: z6f,
    enabled: Boolean,
    isBottomToTop: Boolean
) : s3(settings, behavior, enabled, itemProvider, orientation), rj8 {

    @JvmField
    val S: e24

    @JvmField
    val T: i7f

    @JvmField
    val U: p6f

    @JvmField
    val V: n76

    @JvmField
    val W: m93

    init {
        // S is created first so it can act as the behavior when none is given. T is created before
        // U and W because both take it.
        S = e24(vw3(t3g(l6f.c)))
        // Without a given behavior the default one is used
        val resolvedBehavior = behavior ?: S
        T = i7f(state, settings, resolvedBehavior, orientation, isBottomToTop, L, this, q6f(0, this))
        U = p6f(T, enabled)
        val delegatedNode = n76(2, null, 10)
        f2(delegatedNode)
        V = delegatedNode
        val viewportNode = m93(orientation, T, isBottomToTop, isBottomSortType, r6f(this))
        f2(viewportNode)
        W = viewportNode
        f2(h2c(U, L))
        val linkNode = ab1()
        // linkNode gets the same m93 instance that is stored in W.
        linkNode.o = W
        f2(linkNode)
    }

    fun A1(
        isBottomSortType: bb1,
        behavior: g06?,
        itemProvider: sqb,
        orientation: tic,
        settings: bmc,
        state: z6f,
        enabled: Boolean,
        isBottomToTop: Boolean
    ) {
        // U and the fields M and N are touched only when enabled really changes, and passing the
        // same value skips this block.
        if (s != enabled) {
            U.b = enabled
            M = null
            N = null
            j94.f(this).S()
        }
        J = settings
        K = behavior
        val resolvedBehavior = behavior ?: S
        val logic = T
        var changed: Boolean
        // A new state or orientation sets changed. A flipped isBottomToTop alone also makes
        // needsReset true, for example with the same state and orientation but the opposite
        // direction.
        if (logic.a != state) {
            logic.a = state
            changed = true
        } else {
            changed = false
        }
        logic.b = settings
        if (logic.d != orientation) {
            logic.d = orientation
            changed = true
        }
        val needsReset: Boolean
        if (logic.e != isBottomToTop) {
            logic.e = isBottomToTop
            needsReset = true
        } else {
            needsReset = changed
        }
        logic.c = resolvedBehavior
        logic.f = L
        val node = W
        node.o = orientation
        node.q = isBottomToTop
        node.r = isBottomSortType
        // Any orientation other than Vertical is passed to z2 as Horizontal.
        val lockedOrientation = if (logic.d != tic.Vertical) tic.Horizontal else tic.Vertical
        z2(u3.a, enabled, itemProvider, lockedOrientation, needsReset)
    }

    override fun M0(event: KeyEvent): Boolean = false

    override fun onKeyEvent(event: KeyEvent): Boolean {
        if (s && (ij8.a(w80.b(event), ij8.D) || ij8.a(lk8.a(event.keyCode), ij8.C)) && w80.c(event) == 2
            && !event.isCtrlPressed
        ) {
            val vertical = T.d == tic.Vertical
            val node = W
            // Packed offset: x in the high 32 bits, y in the low 32 bits
            val delta: Long
            if (vertical) {
                // g2 holds the width in the high 32 bits and the height in the low 32 bits. For
                // example, 0x0000040000000300 gives a width of 1024 and a height of 768.
                val height = (node.g2() and 0xffffffffL).toInt()
                val amount = if (ij8.a(lk8.a(event.keyCode), ij8.C)) height.toFloat() else -height.toFloat()
                // The non-scrolling axis gets the raw bits of 0f. With a height of 768, key C
                // gives a y of 768f, and the other matching key gives -768f.
                delta = (0.0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
            } else {
                val width = (node.g2() shr 32).toInt()
                val amount = if (ij8.a(lk8.a(event.keyCode), ij8.C)) width.toFloat() else -width.toFloat()
                delta = (0.0f.toRawBits().toLong() and 0xffffffffL) or (amount.toRawBits().toLong() shl 32)
            }
            T1().launch {
                T.g(lsb.UserInput) { a(delta) }
            }
            // The event is consumed only when a scroll was launched. Every other event returns
            // false so it can be handled elsewhere.
            return true
        }
        return false
    }

    override suspend fun m2(dragBlock: `vs4$b$a`) {
        val logic = T
        logic.g(lsb.UserInput, v6f(dragBlock, logic, null))
    }

    override fun onDragStopped(d: js4.d) {
        // When super.n is false, stopping a drag launches nothing.
        if (!super.n) return

        L.c().launch {
            // d.b flips the sign to -1, and that sign is combined with d.a by zaj.f before T.c
            // receives it.
            val res = if (d.b) -1.0f else 1.0f
            val velocity = zaj.f(res, d.a)
            this@ScrollableNode.T.c(velocity, false)
        }
    }
}
