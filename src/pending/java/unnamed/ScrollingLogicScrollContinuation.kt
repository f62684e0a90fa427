/*
 * Returns a lambda that stores its ScrollingScope in scrollScope, then runs block on nestedScope.
 */
package unnamed


internal fun ScrollingLogic.scrollBody(block: suspend NestedScope.() -> Unit): suspend ScrollingScope.() -> Unit = {
    this@scrollBody.scrollScope = this
    block(this@scrollBody.nestedScope)
}
