package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaNodeElement2(
    val onUpdate: (Range2) -> Unit
) : ModifierNodeElement<LambdaNode>() {
    override fun create(): LambdaNode = LambdaNode(onUpdate)
    // Resets the stored packed value to Int.MIN_VALUE in both halves, i.e. nothing reported yet
    override fun update(node: LambdaNode) { node.onUpdate = onUpdate; node.previousValue = -9223372034707292160L }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaNodeElement2) return false
        return onUpdate === other.onUpdate
    }

    override fun hashCode(): Int = onUpdate.hashCode()

}
