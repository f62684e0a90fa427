/*
 * Holds the state used to animate a transition's container size and to slide its content by layout
 * direction. The node created by TransitionSizeElement measures the child and animates between
 * per-state sizes kept in targetSizeMap. It stores the running animation in animatedSize, which
 * currentSize reads before falling back to measuredSize. Sizes travel as Long values with width in
 * the high 32 bits and height in the low 32 bits.
 */
package unnamed

import androidx.compose.ui.Modifier as o5b
import androidx.compose.runtime.MutableState as vfb
import androidx.compose.runtime.State as ytf
import androidx.compose.ui.Alignment as fi
import androidx.compose.ui.layout.Placeable as emc
import androidx.compose.ui.unit.LayoutDirection as rg8

class TransitionAnimatedState<S>(
    val transitionState: crh<S>,
    var layoutTransition: fi,
    var direction: rg8
) : q10<S> {
    /**
     * TransitionSizeNode sets this on each measure that has an animation. It stays null until
     * then, and in that case currentSize uses measuredSize.
     */
    var animatedSize: crh<S>.a<vs7, h30>.a_2? = null
    val measuredSize: lgc = r1c.h(2, vs7(0L))
    /**
     * TransitionSizeNode looks states up here to get a segment's start and end sizes; a state with
     * no entry counts as size 0.
     */
    val targetSizeMap: nfb<S, ytf<vs7>> = dle.b()

    override fun a(): S = transitionState.f().a()

    override fun b(): S = transitionState.f().b()

    /**
     * The slide is chosen by layout direction; any other direction returns g45.a without building
     * an animation.
     */
    override fun c(animationSpec: ivh, initialOffset: (Int) -> Int): g45 {
        val slide =
            when (direction) {
                rg8.Ltr -> u10(initialOffset, this)
                rg8.Rtl -> v10(initialOffset, this)
                else -> return g45.a
            }
        return h45(lrh(null, kef(y35(slide), animationSpec), null, null, null, 125))
    }

    companion object {
        // Size of the running size animation if there is one, else the measured size
        @JvmStatic
        fun currentSize(scope: TransitionAnimatedState<*>): Long {
            val animatedSize = scope.animatedSize
            if (animatedSize != null) {
                return (animatedSize.value as vs7).a
            }
            return (scope.measuredSize.value as vs7).a
        }
    }

    class ContentParentData(enabled: Boolean) : pgc {
        val enabledState: lgc = r1c.h(2, enabled)
        val activeState: lgc = r1c.h(2, false)

        override fun i0(): Any = this
    }

    class TransitionSizeElement<S>(
        val animation: crh<S>.a<vs7, h30>?,
        val spec: vfb,
        val owner: TransitionAnimatedState<S>
    ) : w5b() {

        override fun a(): o5b.c = TransitionSizeNode(animation, spec, owner)

        /**
         * Updates an existing node in place with this element's current values instead of creating
         * a new node.
         */
        override fun b(node: o5b.c) {
            (node as TransitionSizeNode<S>).animation = animation
            node.spec = spec
            node.owner = owner
        }

        override fun equals(other: Any?): Boolean {
            val otherModifier = other as? TransitionSizeElement<*> ?: return false

            return (otherModifier.animation == animation && otherModifier.spec == spec)
        }

        override fun hashCode(): Int {
            var result = owner.hashCode()
            result = 31 * result + (animation?.hashCode() ?: 0)
            result = 31 * result + spec.hashCode()
            return result
        }
    }

    class TransitionSizeNode<S>(
        var animation: crh<S>.a<vs7, h30>?,
        var spec: ytf<out qdf?>,
        var owner: TransitionAnimatedState<S>
    ) : hh8() {
        var placeableStart: emc? = null
        var placeableEnd: emc? = null
        var startSize: Long = 0L
        var endSize: Long = 0L
        val lookaheadPlacement = t10(this)
        val placement = s10(this)

        // -9223372034707292160L marks a size that has not been measured yet
        var lastSize: Long = -9223372034707292160L

        /**
         * Resets lastSize to the unmeasured sentinel so that the next animated measure starts from
         * the child's measured size.
         */
        override fun X1() {
            lastSize = -9223372034707292160L
        }

        override fun g(
            measure: opa,
            measurable: fpa,
            constraints: Long
        ): npa {
            val placeable = measurable.T(constraints)

            // width in the high 32 bits, height in the low 32 bits
            val animSize: Long
            if (measure.l0()) {
                // Example: width 100 and height 50 pack to (100 shl 32) or 50 = 429496729650.
                // Masking the height keeps a negative int from sign-extending into the width bits.
                animSize = (placeable.a_4.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL)
            } else {
                val sizeAnimation = this.animation
                // Without an animation, the child's size is used directly and remembered in
                // lastSize.
                if (sizeAnimation == null) {
                    animSize = (placeable.a_4.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL)
                    lastSize = animSize
                } else {
                    val target = (placeable.b.toLong() and 0xffffffffL) or (placeable.a_4.toLong() shl 32)
                    // The first lambda picks a spec per segment. Its end size is lastSize (or
                    // target while unmeasured) when the segment ends at owner.b(), and otherwise
                    // that state's entry in targetSizeMap. Its start size comes from the segment's
                    // start state, and c30.c(...) is used when spec holds null. The last lambda
                    // maps any state to its size by the same rule.
                    val animatedSize = sizeAnimation.a(
                        { segment ->
                            val targetSize =
                                if (segment.b() == owner.b()) {
                                    if (vs7.b(lastSize, -9223372034707292160L)) target else lastSize
                                } else {
                                    owner.targetSizeMap.d(segment.b())?.value?.a ?: 0L
                                }
                            val initialSize = owner.targetSizeMap.d(segment.a())?.value?.a ?: 0L
                            spec.value?.a(targetSize, initialSize) ?: c30.c(0.0F, 400.0F, null, 5)
                        },
                        null,
                        null,
                        { state ->
                            val size =
                                if (state == owner.b()) {
                                    if (vs7.b(lastSize, -9223372034707292160L)) target else lastSize
                                } else {
                                    owner.targetSizeMap.d(state)?.value?.a ?: 0L
                                }
                            vs7(size)
                        }
                    )
                    // Publishing the animation lets currentSize report the in-progress size, and
                    // lastSize keeps the latest value for the next measure.
                    owner.animatedSize = animatedSize
                    animSize = (animatedSize.value as vs7).a
                    lastSize = (animatedSize.value as vs7).a
                }
            }

            // Both passes split the packed size back into width and height. They differ only in
            // which placeable, size field and placement block they store and use.
            return if (measure.l0()) {
                placeableStart = placeable
                startSize = animSize
                measure.c0((animSize shr 32).toInt(), (animSize and 0xFFFFFFFFL).toInt(), emptyMap(), lookaheadPlacement)
            } else {
                placeableEnd = placeable
                endSize = animSize
                measure.c0((animSize shr 32).toInt(), (animSize and 0xFFFFFFFFL).toInt(), emptyMap(), placement)
            }
        }
    }
}
