/*
 * Compose modifier element that builds a SessionNode from state, timestamp and config, and brings
 * an existing node up to date when the element changes. create wires the node to a
 * PointerDispatcher, a PointerTarget and SessionHandlers. update copies the three fields back,
 * rebuilds the target and handlers only when state differs, and then resets the dispatcher's
 * pointer input handler.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** Factory that creates and updates [SessionNode] instances. */
class SessionSpec(
    val state: SessionStateModel,
    val timestamp: Long,
    val config: RetryAction
) : ModifierNodeElement<SessionNode>() {
    override fun create(): SessionNode {
        return SessionNode().apply {
            this.state = this@SessionSpec.state
            this.timestamp = this@SessionSpec.timestamp
            this.config = this@SessionSpec.config

            // The bridge keeps a reference to this node, so dispatcher events reach the same
            // instance that attachDispatcher registers.
            val bridge = SessionCallback(targetNode = this)
            dispatcher = PointerDispatcher(null, null, bridge).also { attachDispatcher(it) }

            target = PointerTarget(
                tracker = StateTracker(this),
                output = ScopedListener(this),
                state = this.state
            )
            handlers = SessionHandlers(
                updater = SessionUpdater(this),
                state = this.state,
                errorHandler = SessionRetry(this)
            )
        }
    }

    override fun update(node: SessionNode) {
        // This must be read before the assignments below, because they overwrite node.state.
        val stateChanged = node.state != state

        node.apply {
            this.state = this@SessionSpec.state
            this.timestamp = this@SessionSpec.timestamp
            this.config = this@SessionSpec.config

            // Target and handlers capture state when they are built, so they are replaced only
            // when state changes.
            if (stateChanged) {
                target = PointerTarget(
                    tracker = StateTracker(this),
                    output = ScopedListener(this),
                    state = state
                )
                handlers = SessionHandlers(
                    updater = SessionUpdater(this),
                    state = state,
                    errorHandler = SessionRetry(this)
                )
            }
            dispatcher.resetPointerInputHandler()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionSpec) return false
        // config is compared by reference, so an equal but distinct config still counts as a
        // change.
        return state == other.state && timestamp == other.timestamp && config === other.config
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
