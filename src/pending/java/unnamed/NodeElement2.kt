/*
 * Builds and refreshes a GestureNode from a gesture config, a timeout and a motion mode. The
 * create step copies these values onto a new node, wraps the node in a pointer handler and
 * attaches it as a delegate, then builds the input and release trackers from the config. The
 * update step copies the new values and rebuilds both trackers only when the config changed.
 */
package unnamed

class NodeElement2(
    @JvmField val config: GestureConfig, @JvmField val timeoutMillis: Long,
    @JvmField val interpolator: MotionMode
) : NodeElement<GestureNode>() {
    override fun create(): GestureNode {
        val node = GestureNode(0)
        node.config = config
        node.timeoutMillis = timeoutMillis
        node.interpolator = interpolator
        val wrapper = NodePointerHandler(node)
        val pointerEventHandler = PointerInputDefaults.handler
        val pointerInputNode = PointerInputNode(null, null, wrapper)
        // The delegate is attached and also kept on the node, so that update can reach it later.
        node.attachDelegate(pointerInputNode)
        node.pointerInputNode = pointerInputNode
        node.inputTracker = InputTracker(
            NodeCallback(1, node),
            NodeAction(1, node),
            node.config
        )

        node.releaseTracker = ReleaseTracker(
            NodeHandler(2, node),
            node.config,
            NodeListener(1, node)
        )

        return node
    }

    override fun update(node: GestureNode) {
        // This is compared before the assignment below, since afterwards the two values would
        // always match.
        val configChanged = node.config != config
        node.config = config
        node.timeoutMillis = timeoutMillis
        node.interpolator = interpolator
        if (configChanged) {
            node.inputTracker = InputTracker(
                NodeCallback(1, node),
                NodeAction(1, node),
                config
            )

            node.releaseTracker = ReleaseTracker(
                NodeHandler(2, node),
                config,
                NodeListener(1, node)
            )

        }
        val pointerInputNode = node.pointerInputNode
        // This runs on every update, even when no value changed.
        pointerInputNode.resetPointerInput()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement2) return false

        if (config != other.config) return false
        if (timeoutMillis != other.timeoutMillis) return false
        // The motion mode is compared by reference, so two distinct but equal MotionMode instances
        // make the elements unequal.
        if (interpolator !== other.interpolator) return false

        return true
    }

    override fun hashCode(): Int { var result = timeoutMillis.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + interpolator.hashCode()
        return result
    }
}
