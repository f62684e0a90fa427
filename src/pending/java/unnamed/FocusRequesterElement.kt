/*
 * A Compose modifier element that ties a y66 node to a FocusRequester. a() creates the node
 * holding the requester, and b() moves an existing node onto this requester. Equality and hash
 * depend only on the requester.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester as t66
import androidx.compose.ui.node.ModifierNodeElement as wib

internal class FocusRequesterElement(private val focusRequester: t66) : wib<y66>() {

	override fun a(): y66 {
		return y66().apply { o = this@FocusRequesterElement.focusRequester }
	}

	override fun b(node: y66) {
		// Detaches the node through its old requester's a.q before reassigning, then attaches it
		// through the new requester.
		node.o.a.q(node)
		node.o = focusRequester
		focusRequester.a.b(node)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FocusRequesterElement) return false

		if (focusRequester != other.focusRequester) return false

		return true
	}

	override fun hashCode(): Int {
		return focusRequester.hashCode()
	}

	override fun toString(): String {
		return "FocusRequesterElement(focusRequester=$focusRequester)"
	}
}
