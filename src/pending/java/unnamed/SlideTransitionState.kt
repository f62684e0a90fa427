/*
 * Tracks the sizes involved in a content transition and supplies a size-animating layout modifier
 * plus a slide-in enter transition that depends on layout direction. SlideModifierElement creates
 * or updates a SlideModifierNode. The node's main measure pass animates toward per-state sizes
 * taken from the owner's targetSizeMap and writes the resulting State back to the owner's
 * animatedSize. currentSize reads that animated size when present and falls back to measuredSize.
 * Lookahead and main passes keep separate placeables and sizes on the node.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Marks a size that has not been measured yet (both halves set to Int.MIN_VALUE).
private val InvalidSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)

/**
 * Keeps the measured and per-state target sizes of a content [transition] and builds the
 * slide-in enter transition for the current [layoutDirection].
 */
class SlideTransitionState<S>(
    val transition: Transition<S>,
    var contentAlignment: Alignment,
    var layoutDirection: LayoutDirection,
) : m10<S> {
    // Stays null until a main measure pass with a deferred animation runs, and
    // SlideModifierNode.measure sets it.
    var animatedSize: State<IntSize>? = null
    val measuredSize: MutableState<IntSize> = mutableStateOf(IntSize.Zero)
    // Holds the target size for each transition state; a state without an entry animates toward
    // IntSize.Zero unless it is the current target state.
    val targetSizeMap: MutableScatterMap<S, State<IntSize>> = mutableScatterMapOf()

    // a() and b() return the segment's start and end states; measure compares states with b() to
    // decide which one uses the live measured size.
    override fun a(): S {
        return transition.segment.initialState
    }

    override fun b(): S {
        return transition.segment.targetState
    }

    // Picks the offset wrapper by layout direction; the Ltr and Rtl paths build the transition the
    // same way apart from that wrapper, and any other direction yields EnterTransition.None.
    override fun c(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffset: (Int) -> Int): EnterTransition {
        val direction = layoutDirection
        if (direction != LayoutDirection.Ltr) {
            if (direction != LayoutDirection.Rtl) {
                return EnterTransition.None
            }
            val offset = RtlSlideOffset(initialOffset, this)
            val slideOffset = l75(offset)
            return w75(loi(null, uwf(slideOffset, animationSpec), null, null, null, 125))
        }
        val offset = LtrSlideOffset(initialOffset, this)
        val slideOffset = l75(offset)
        return w75(loi(null, uwf(slideOffset, animationSpec), null, null, null, 125))
    }

    // Pairs a visible flag that starts at initialized with a completion flag that starts false; i0
    // returns the holder itself.
    class BooleanStateHolder(initialized: Boolean) : ruc {
        val visibleState: MutableState<Boolean> = mutableStateOf(initialized)
        val isCompleted: MutableState<Boolean> = mutableStateOf(false)

        override fun i0(): Any = this
    }

    class SlideModifierNode<S>(
        var transitionAnimation: Transition<S>.DeferredAnimation<IntSize, AnimationVector2D>?,
        var sizeProvider: State<SizeTransform?>,
        var owner: SlideTransitionState<S>
    ) : hp8() {
        /**
         * Holds the child placeable and size from the latest lookahead pass, kept apart from those
         * of the main pass below.
         */
        var lookaheadPlaceable: Placeable? = null
        var placeable: Placeable? = null
        var lookaheadSize: IntSize = IntSize.Zero
        var placedSize: IntSize = IntSize.Zero
        val lookaheadPlaceBlock = LookaheadPlaceBlock(this)
        val placeBlock = PlaceBlock(this)

        // Last size reported outside the lookahead pass, or InvalidSize if none yet.
        var lastSize: IntSize = InvalidSize

        /**
         * Clearing lastSize makes the next animated measure use the child's freshly measured size
         * as the target state's size again.
         */
        override fun Z1() {
            lastSize = InvalidSize
        }

        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            val measured = measurable.measure(constraints)
            val resultSize: IntSize
            // Lookahead passes report the child's own size and leave lastSize untouched, so only
            // main passes feed the animation's target.
            if (isLookingAhead) {
                resultSize = IntSize(measured.width, measured.height)
            } else {
                val animation = transitionAnimation
                if (animation == null) {
                    resultSize = IntSize(measured.width, measured.height)
                    lastSize = resultSize
                } else {
                    val currentSize = IntSize(measured.width, measured.height)
                    // The target state's size is lastSize, or the current measurement when none is
                    // recorded; every other state uses its targetSizeMap entry or zero. The spec
                    // comes from the SizeTransform when one is given, and otherwise it is a spring
                    // with stiffness 400.
                    val animated = animation.animate(
                        transitionSpec = {
                            val targetStateSize =
                                if (targetState == owner.b()) {
                                    if (lastSize == InvalidSize) currentSize else lastSize
                                } else {
                                    owner.targetSizeMap[targetState]?.value ?: IntSize.Zero
                                }
                            val initialStateSize = owner.targetSizeMap[initialState]?.value ?: IntSize.Zero
                            sizeProvider.value?.createAnimationSpec(targetStateSize, initialStateSize)
                                ?: spring(stiffness = 400f)
                        },
                        targetValueByState = { state ->
                            if (state == owner.b()) {
                                if (lastSize == InvalidSize) currentSize else lastSize
                            } else {
                                owner.targetSizeMap[state]?.value ?: IntSize.Zero
                            }
                        }
                    )
                    // Publishing the State lets currentSize read the animating value, and lastSize
                    // records it so the next pass uses it as the target state's size.
                    owner.animatedSize = animated
                    resultSize = animated.value
                    lastSize = animated.value
                }
            }
            // The layout takes resultSize while the child placeable keeps its own measured size,
            // and each pass gets its own place block.
            return if (isLookingAhead) {
                lookaheadPlaceable = measured
                lookaheadSize = resultSize
                layout(
                    resultSize.width,
                    resultSize.height,
                    emptyMap(),
                    lookaheadPlaceBlock
                )
            } else {
                placeable = measured
                placedSize = resultSize
                layout(
                    resultSize.width,
                    resultSize.height,
                    emptyMap(),
                    placeBlock
                )
            }
        }
    }


    class SlideModifierElement<S>(
        val transitionAnimation: Transition<S>.DeferredAnimation<IntSize, AnimationVector2D>?,
        val scope: State<SizeTransform?>,
        val owner: SlideTransitionState<S>
    ) : ModifierNodeElement<SlideModifierNode<S>>() {

        override fun create(): SlideModifierNode<S> {
            return SlideModifierNode(transitionAnimation, scope, owner)
        }

        /**
         * Writes all three fields into the existing node, so a reused node keeps its lastSize and
         * placeables.
         */
        override fun update(node: SlideModifierNode<S>) {
            node.apply {
                transitionAnimation = this@SlideModifierElement.transitionAnimation
                sizeProvider = this@SlideModifierElement.scope
                owner = this@SlideModifierElement.owner
            }
        }

        override fun equals(other: Any?): Boolean {
            val otherModifierElement = other as? SlideModifierElement<*> ?: return false
            return otherModifierElement.transitionAnimation == transitionAnimation &&
                    otherModifierElement.scope == scope
        }

        override fun hashCode(): Int {
            var result = owner.hashCode()
            result = 31 * result + (transitionAnimation?.hashCode() ?: 0)
            result = 31 * result + scope.hashCode()
            return result
        }
    }

    companion object {
        /**
         * Returns the animated size of [n] while it is animating, otherwise its measured size.
         */
        @JvmStatic
        fun currentSize(n: SlideTransitionState<*>): IntSize {
            val f = n.animatedSize
            return if (f != null) {
                f.value
            } else {
                n.measuredSize.value
            }
        }
    }
}
