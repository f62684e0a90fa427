/*
 * Runs the view model's source and logs each result it emits, suspending until the flow ends.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun InboxViewModel.inboxMarkAsRead() {

    val res = source.execute()

    res.collectLatest { result ->

        val msg = "inbox mark as read result : $result"

        Logger.log(msg)
    }
}
