/*
 * Builds a Compose modifier element that carries a scope, a two-argument handler and a key. a()
 * creates a new LoginPollingModifierNode holding the scope and handler, and b() copies the same
 * two values into an existing node.
 */
package unnamed

import kotlin.jvm.functions.Function2 as mg6
import androidx.compose.ui.node.ModifierNodeElement as wib
import androidx.compose.ui.unit.LayoutDirection as ro8

/**
 * Element that creates and updates a [LoginPollingModifierNode].
 */
internal class LoginPollingNode(
  val scope: ti4,
  val handler: mg6<x08, ro8, o08>,
  // Compared in equals() in place of the handler.
  val key: Any
) : wib<LoginPollingModifierNode>() {

  override fun a(): LoginPollingModifierNode = LoginPollingModifierNode(0).apply {
    scope = this@LoginPollingNode.scope
    handler = this@LoginPollingNode.handler
  }

  override fun b(node: LoginPollingModifierNode) = with(node) {
    scope = this@LoginPollingNode.scope
    handler = this@LoginPollingNode.handler
  }

  /**
   * scope must be the very same object, not merely an equal one.
   */
  override fun equals(other: Any?): Boolean {
    return this === other ||
      (other is LoginPollingNode &&
        scope === other.scope &&
        key == other.key)
  }

  override fun hashCode(): Int {
    // Hashes scope and key, the same two fields equals compares, so equal elements always hash
    // alike.
    val result = HashMath.combine(scope.hashCode() * 31, 31, false)
    return key.hashCode() + result
  }

}
