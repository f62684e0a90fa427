/*
 * Element that creates a KeyHandlerNode and copies its two nullable predicates into the node's key
 * and pre-key handlers, and copies them again onto an existing node on update. Equality compares
 * both predicates by reference, so a new lambda instance counts as a different element even if it
 * behaves the same.
 */
package unnamed

import kotlin.jvm.functions.Function1
import androidx.compose.ui.Modifier as Modifier2

internal class FilterPredicateNode(
   @JvmField val firstPredicate: Function1<KeyInput, Boolean>?,
   @JvmField val secondPredicate: Function1<KeyInput, Boolean>?
) : NodeElement() {
   override fun create(): Modifier2.ModifierElement {
      val node = KeyHandlerNode(0)
      node.keyEventHandler = this.firstPredicate
      node.preKeyEventHandler = this.secondPredicate
      return node
   }

   override fun update(node: Modifier2.ModifierElement) {
      // Throws ClassCastException if the node passed in is not a KeyHandlerNode.
      val keyNode = node as KeyHandlerNode
      keyNode.keyEventHandler = this.firstPredicate;
      keyNode.preKeyEventHandler = this.secondPredicate;
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is FilterPredicateNode) {
         return false;
      } else if (this.firstPredicate !== other.firstPredicate) {
         return false;
      } else {
         return this.secondPredicate === other.secondPredicate;
      }
   }

   override fun hashCode(): Int {
      val first = this.firstPredicate
      // A null predicate hashes as 0, and the first hash is multiplied by 31 before the second is
      // added; e.g. hashes 2 and 5 give 2 * 31 + 5 = 67.
      var result: Int = (if (first != null) first.hashCode() else 0) * 31
      val second = this.secondPredicate
      result += if (second != null) second.hashCode() else 0
      return result
   }
}
