/*
 * Builds and refreshes a VeilModifierNode for a Compose modifier. create makes a new node and
 * copies in the veil animation, enter, exit and transform state, and update copies the same four
 * values into an existing node. Compose compares elements with equals and hashCode to decide
 * whether update must run, and both cover all five constructor values, transition included.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that creates and updates a [VeilModifierNode] with the veil animation, the enter and exit
 * transitions and the transform state.
 */
internal class VeilModifierElement(
    val transition: VeilTransition,
    val veilAnimation: doi<p65>.a<ChipItem.NonTransientChipItem?, g30>,
    val enter: v75,
    val exit: kf5,
    val mutableTransformState: MutableTransformState,
) : ModifierNodeElement<VeilModifierNode>() {
    override fun create() = VeilModifierNode().also {
        it.veilAnimation = veilAnimation
        it.enter = enter
        it.exit = exit
        it.mutableTransformState = mutableTransformState

    }

    /**
     * Must assign the same properties as create, so that a reused node ends in the same state as a
     * new one.
     */
    override fun update(node: VeilModifierNode) {
        node.veilAnimation = veilAnimation
        node.enter = enter
        node.exit = exit
        node.mutableTransformState = mutableTransformState
    }

    /**
     * A change in any one of the five values makes the elements unequal, which leads Compose to
     * call update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeilModifierElement) return false

        if (transition != other.transition) return false
        if (veilAnimation != other.veilAnimation) return false
        if (enter != other.enter) return false
        if (exit != other.exit) return false
        if (mutableTransformState != other.mutableTransformState) return false

        return true
    }

    /**
     * Combines the same five values that equals compares, so equal elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = transition.hashCode()
        result = 31 * result + veilAnimation.hashCode()
        result = 31 * result + enter.hashCode()
        result = 31 * result + exit.hashCode()
        result = 31 * result + mutableTransformState.hashCode()
        return result
    }

    override fun toString(): String {
        return "VeilModifierElement(transition=$transition, veilAnimation=$veilAnimation, enter=$enter, exit=$exit, mutableTransformState=$mutableTransformState)"
    }
}
