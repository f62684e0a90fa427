/*
 * Builds a flow body that reports which named tables changed. When owner.h.a(tableIds) returns
 * true it first runs owner.f() in a context from FlowCollectorBridge, then collects the int arrays
 * from owner.i through ChangedTablesCollector. The first array emits every table name; each later
 * one emits only names whose entry differs from the previous array.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class InvalidationFlowCollector(
    private val owner: TriggerBasedInvalidationTracker,
    private val tableIds: IntArray,
    private val tableNames: Array<String>
) : suspend (FlowCollector<Set<String>>) -> Unit {

    override suspend operator fun invoke(upstream: FlowCollector<Set<String>>) {
        if (owner.h.a(tableIds)) {
            withContext(
                FlowCollectorBridge.getCoroutineContext(owner.a, false),
                InitialTriggerSync(owner)
            )
        }
        try {
            val lastVersions = Ref.ObjectRef<IntArray?>()
            owner.i.collect(
                ChangedTablesCollector(lastVersions, upstream, tableNames, tableIds)
            )
        } catch (ex: Throwable) {
            // Any failure, cancellation included, calls owner.h.b(tableIds) before rethrowing.
            owner.h.b(tableIds)
            throw ex
        }
    }

    internal class InitialTriggerSync(
        private val owner: TriggerBasedInvalidationTracker
    ) : suspend (CoroutineScope) -> Unit {

        override suspend operator fun invoke(scope: CoroutineScope) {
            owner.f()
        }
    }

    internal class ChangedTablesCollector(
        private val lastVersions: Ref.ObjectRef<IntArray?>,
        private val upstream: FlowCollector<Set<String>>,
        private val tableNames: Array<String>,
        private val tableIds: IntArray
    ) : FlowCollector<IntArray> {

        override suspend fun emit(value: IntArray) = emitChangedTables(value)

        /**
         * Arrays are indexed by table id, not by position in tableNames. Example: tableIds [1],
         * previous [3, 5], new [3, 6] emits that one name; an unchanged array emits nothing.
         */
        suspend fun emitChangedTables(changedIds: IntArray) {
            val previousIds = lastVersions.element
            if (previousIds == null) {
                upstream.emit(tableNames.toSet())
            } else {
                val changedTables = ArrayList<String>()
                for ((i, tableName) in tableNames.withIndex()) {
                    val previousIds = checkNotNull(lastVersions.element)
                    val tableId = tableIds[i]
                    if (previousIds[tableId] != changedIds[tableId]) {
                        changedTables.add(tableName)
                    }
                }
                if (changedTables.isNotEmpty()) {
                    upstream.emit(changedTables.toSet())
                }
            }
            // Every array, emitted or not, becomes the baseline for the next comparison.
            lastVersions.element = changedIds
        }
    }
}
