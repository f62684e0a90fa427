/*
 * Runs one coroutine for the page fetcher it was built with. It calls e on the lock of the
 * fetcher's snapshot state entry, wraps the snapshot's hint channel in a conflated flow
 * transformed by HintCollector, and calls h(null) on that lock. It then hands the flow to
 * FetcherSnapshot.collect with LoadType.APPEND. invokeSuspend is driven by label: 0 starts the
 * work, 1 resumes after e suspends, and 2 resumes after collect suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class StartConsumingHintsCoroutine(
    @JvmField val pageFetcher: FetcherSnapshot<Any, Any>,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField var snapshotState: SnapshotState.StateEntry? = null
    @JvmField var lock: qgb? = null
    @JvmField var fetcher: FetcherSnapshot<Any, Any>? = null
    /**
     * label is 0 on the first run and is set to 1 before e and to 2 before collect, so a resume
     * after either suspension picks up at the right step.
     */
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies only pageFetcher, so the other fields start null and label starts at 0.
        return StartConsumingHintsCoroutine(pageFetcher, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invoke goes through create, so every call runs a fresh instance.
        return (create(p1, p2) as StartConsumingHintsCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val currentFetcher: FetcherSnapshot<Any, Any>
        val mutex: qgb
        val stateEntry: SnapshotState.StateEntry
        when (label) {
            0 -> {
                // throwOnFailure rethrows if result carries a failure, on each branch before work
                // continues.
                ResultKt.throwOnFailure(result)
                currentFetcher = pageFetcher
                stateEntry = currentFetcher.snapshotState
                val entryLock = stateEntry.lock
                snapshotState = stateEntry
                lock = entryLock
                fetcher = currentFetcher
                // label is set before the call so that a suspension from e resumes at branch 1.
                label = 1
                if (entryLock.e(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                mutex = entryLock
            }
            1 -> {
                // Restores the values saved in fields before the suspension.
                currentFetcher = fetcher!!
                mutex = lock!!
                stateEntry = snapshotState!!
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                Logger2.error("call to \'resume\' before \'invoke\' with coroutine")
                return null
            }
        }
        // The hint flow is built while the snapshot state is locked.
        val hints = try {
            val snapshot = stateEntry.snapshot
            val hintFlow = FlowCollectors.conflate(snapshot.hintChannel)
            val collector = HintCollector(snapshot, null)
            TransformedFlow(hintFlow, collector)
        } finally {
            // h(null) sits in finally so it runs whether or not building the flow throws.
            mutex.h(null)
        }
        // These fields are cleared because branch 2 only returns Unit and reads none of them.
        snapshotState = null
        lock = null
        fetcher = null
        label = 2
        if (FetcherSnapshot.collect(
                currentFetcher,
                hints,
                LoadType.APPEND,
                this
            ) === coroutineSuspended
        ) {
            return coroutineSuspended
        }
        // Reached when collect finished without suspending.
        return Unit
    }
}
