package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** An element to perform side effects when the component is attached to or detached from view hierarchy. */
internal class StateSubscriber : ModifierNodeElement<StateSubscriber.Subscription>() {

    /** The currently attached node, if any. */
    var subscription: Subscription? = null

    /** A queue to receive state changes, created on first await. */
    var eventQueue: StateProvider<Any?>? = null

    override fun create(): Subscription {
        return Subscription()
    }

    override fun update(node: Subscription) {}

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = 234

    /** Suspends until state changes are available for consuming. */
    suspend fun awaitEvents() {
        val queue = eventQueue ?: StateProvider<Any?>().also {
            eventQueue = it
            subscription?.apply {
                if (isAttached) {
                    cancelHandle = GeneralUtils.addRectObserver(this) {
                        eventQueue?.post(it)
                    }
                }
            }
        }
        queue.awaitNext()
    }

    /** A modifier to observe component's attach and detach states. */
    inner class Subscription : Modifier.Node() {
        var cancelHandle: RectObserverRegistry.Handle? = null

        override fun onAttach() {
            subscription = this
            eventQueue?.also {
                cancelHandle = GeneralUtils.addRectObserver(this) {
                    eventQueue?.post(it)
                }
            }
        }

        override fun onDetach() {
            if (subscription === this) {
                subscription = null
            }
            cancelHandle?.dispose()
            cancelHandle = null
        }
    }
}
