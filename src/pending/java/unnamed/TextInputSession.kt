/*
 * Opens a text input session from an attached node, reusing any KeyboardSessionHost found under
 * textInputSessionKey.
 */
package unnamed

internal val textInputSessionKey = ExtensionKey<KeyboardSessionHost?> { null }

internal suspend fun InputModifierNode.establishTextInputSession(
    block: suspend InputSessionScope.() -> Nothing
): Nothing {
    // Fails with IllegalStateException when the node is detached, before the owner is read.
    check(this.node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = this.getOwner()
    val existingSession = this.getLayoutNode().sessionDelegate.current(textInputSessionKey)
    owner.establishInputSession(
        sessionHost = existingSession,
        block = block
    )
}

internal suspend fun LayoutOwner.establishInputSession(
    sessionHost: KeyboardSessionHost?,
    block: suspend InputSessionScope.() -> Nothing
): Nothing {
    // With no host, setContent runs the block on the owner directly.
    if (sessionHost == null) setContent(block) else sessionHost.launchInputSession(this, block)
}
