/*
 * Describes a pointer-input modifier with two keys and a handler: a() builds an x7g node, and b()
 * updates an existing node. On update, the node's input handling is reset through J0 only when
 * either key differs or the handler's class changes, and the handler is stored after that check.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.Modifier as o5b

class PointerInputElement(
    val firstKey: Any?,
    val secondKey: Any? = null,
    val pointerInputHandler: PointerInputEventHandler,
) : w5b() {
    override fun a(): o5b.c =
        x7g(firstKey, secondKey, pointerInputHandler)

    override fun b(modifierNode: o5b.c) {
        val node = modifierNode as x7g
        // Uses non-short-circuit or so both comparisons run before the new keys overwrite node.o
        // and node.p.
        val keysChanged = (node.o != firstKey) or (node.p != secondKey)
        node.o = firstKey
        node.p = secondKey
        val resetPointerInput =
            keysChanged ||
                node.q::class != pointerInputHandler::class
        if (resetPointerInput) {
            node.J0()
        }
        node.q = pointerInputHandler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false

        if (firstKey != other.firstKey) return false
        if (secondKey != other.secondKey) return false
        // Handler comparison is by identity, so two equal-keyed elements with distinct handler
        // objects are unequal.
        if (pointerInputHandler !== other.pointerInputHandler) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstKey?.hashCode() ?: 0
        result = 31 * result + (secondKey?.hashCode() ?: 0)
        // 961 is 31 * 31.
        result = 961 * result + pointerInputHandler.hashCode()
        return result
    }
}
