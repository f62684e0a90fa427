/*
 * Controller registered under "composable"; its a() returns a holder carrying a composable content
 * lambda. d walks the given entries and skips any entry found both in the set flow's value and in
 * the list flow's value. For every other entry it applies a3f.h to the set, first with the list
 * entry from yd2.V (if not null) and then with the new entry, and afterwards passes the entry to
 * f. composeEnabled ends false after d and true after e.
 */
package unnamed

import androidx.compose.runtime.Composer as fw2

@job.a("composable")
class ComposableJobController : job(0) {
    val composeEnabled = r1c.h(2, false)

    override fun a(): tkb {
        return ComposableContentHolder(this, no2.a_4)
    }

    override fun d(entries: List<ijb>, options: amb) {
        val entryList = entries
        for (entry in entryList) {
            val snapshotFlow = b()
            val entriesFlow = snapshotFlow.e
            val entrySetFlow = snapshotFlow.c
            val transitionList = entrySetFlow.value as Iterable<ijb>
            // an entry that is already in the set and in the list is skipped
            var needsCleanup = true
            if (transitionList.any { it === entry }) {
                val stackList = entriesFlow.a.value as Iterable<ijb>
                if (stackList.any { it === entry }) {
                    needsCleanup = false
                }
            }
            if (!needsCleanup) {
                continue
            }
            val previousEntry = yd2.V(entriesFlow.a.value as List<ijb>)
            if (previousEntry != null) {
                entrySetFlow.l(null, a3f.h(previousEntry, entrySetFlow.value as Set<ijb>))
            }
            entrySetFlow.l(null, a3f.h(entry, entrySetFlow.value as Set<ijb>))
            snapshotFlow.f(entry)
        }
        // Reset after the loop even when every entry was skipped or the list was empty.
        composeEnabled.value = false
    }

    override fun e(backStackEntry: ijb, isModalSheet: Boolean) {
        b().d(backStackEntry, isModalSheet)
        // Set only after the snapshot flow's d call has returned.
        composeEnabled.value = true
    }

    class ComposableContentHolder(
        owner: ComposableJobController,
        content: (n10, ijb, fw2?, Int) -> Unit,
    ) : tkb(owner) {
        val content: (n10, ijb, fw2?, Int) -> Unit = content
    }
}
