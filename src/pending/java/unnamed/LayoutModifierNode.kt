/*
 * Modifier element that builds a RootDispatchTask from five values and copies them onto the
 * existing task on update. flow and style are always overwritten, while direction and the two
 * flags are compared first, so the owner is asked to update only on a real change.
 */
package unnamed

import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutModifierNode(
    @JvmField val flow: ValueProvider<out ProvidedValue>,
    @JvmField val style: TextLayoutResult,
    @JvmField val direction: Mode,
    @JvmField val checked: Boolean,
    @JvmField val selected: Boolean
) : ModifierNodeElement() {
    override fun create(): Modifier2.ModifierNode {
        return RootDispatchTask(this.flow, this.style, this.direction, this.checked, this.selected)
    }

    override fun update(node: Modifier2.ModifierNode) {
        val task = node as RootDispatchTask
        task.flow = this.flow
        task.style = this.style
        // Direction compares by reference, like in equals.
        if (task.direction !== this.direction) {
            task.direction = this.direction
            NodeLookup.ownerOf(task).requestUpdate()
        }
        // Returns early when neither flag changed; if direction and a flag both change,
        // requestUpdate runs twice.
        if (task.checked == this.checked && task.selected == this.selected) {
            return
        }
        task.checked = this.checked
        task.selected = this.selected
        task.onFlagsChanged()
        NodeLookup.ownerOf(task).requestUpdate()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LayoutModifierNode && this.flow === other.flow && this.style == other.style && this.direction === other.direction && this.checked == other.checked && this.selected == other.selected
    }

    override fun hashCode(): Int {
        // Folds flow, style and direction in base 31, as 31 * (31 * flow + style) + direction.
        val partial = this.direction.hashCode() + (this.style.hashCode() + this.flow.hashCode() * 0x1F) * 0x1F
        return this.selected.hashCode() + HashFlagCombiner.combine(partial * 0x1F, 0x1F, this.checked)
    }
}
