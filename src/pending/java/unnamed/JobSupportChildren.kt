/*
 * Lazily yields a job's children from its state. A ChildHandleNode state yields its single child,
 * and an incomplete state with a list yields the child of every ChildHandleNode in it. Any other
 * state yields nothing.
 */
package unnamed

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode

val JobSupport.children: Sequence<Job> get() = sequence {
    when (val state = this@children.state) {
        is ChildHandleNode -> yield(state.childJob)

        is Incomplete -> state.list?.let { list ->
            var node = list.next as LockFreeLinkedListNode
            // The list is walked from its first node until the walk wraps back to the head.
            while (node != list) {
                if (node is ChildHandleNode) yield(node.childJob)
                node = node.nextNode
            }
        }
    }
}
