/*
 * Reads the store's state once, emits that value, and then passes on the store's later states as
 * plain values. The first read runs ReadStateBlock on the store's c coroutine context, and its
 * result decides whether anything more is collected. After that, store.h.flow is combined with
 * DataReadBlock, filtered, compared against the first state's version and unwrapped by
 * MappedDataFlow. Any error in that chain reaches ReadErrorHandler through CatchFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Emits the store's current value, then the newer versions that follow it.
 */
internal class DataStoreDataCollector(
    private val store: DataStoreImpl<Any>
) {

    suspend operator fun invoke(collector: FlowCollector2<Any?>) {
        // This first read fixes the version that later states are compared against in
        // NewerVersionPredicate.
        val state: sbg<Any> = CoroutineLauncher.runWith(store.c.coroutineContext, ReadStateBlock(store, null))

        // Only an InitResult goes on to the update chain: w8e rethrows its b, while Unspecified
        // and Empty return without setting it up.
        when (state) {
            is InitResult -> {
                collector.emit(state.value)
            }
            is Unspecified -> {
                Logger2.fail(
                    "This is a bug in DataStore. " +
                            "Please file a bug at: https://issuetracker.google.com/issues/new?component=907884" +
                            "&template=1466542"
                )
                return
            }
            is w8e -> {
                throw state.b
            }
            is Empty -> {
                return
            }
        }

        val dataBlock = DataReadBlock(store)
        // DataReadBlock calls DataStoreImpl.d on the store, and its output is merged with
        // store.h.flow.
        val dif = CombinedFlow(store.h.flow, dataBlock)

        val s = TakeWhileFlow(dif, NonInitialStateFilter())
        // Each later state is checked against the first one, then unwrapped to its value before it
        // reaches the caller.
        val mappedFlow = MappedDataFlow(SuspendingCollector(s, NewerVersionPredicate(state)))

        val catchFlow = CatchFlow(
            mappedFlow,
            ReadErrorHandler(store)
        )
        // A collector that has already failed rethrows its error instead of collecting.
        if (collector is FailedCollector) {
            throw collector.error
        }
        catchFlow.collect(collector)
    }

    private class ReadErrorHandler(private val store: DataStoreImpl<Any>) :
        suspend (FlowCollector2<Any>, Throwable?) -> Unit {
        override suspend fun invoke(collector: FlowCollector2<Any>, cause: Throwable?) {
            // Both the collector and the cause are ignored; every caught error only triggers
            // DataStoreImpl.b on the store.
            DataStoreImpl.b(store)
        }
    }

    private class MappedDataFlow(private val upstream: SuspendingCollector) : Flow2<Any> {
        override suspend fun collect(collector: FlowCollector2<Any>) {
            upstream.collect(MappingCollector(collector))
        }

        private class MappingCollector(private val downstream: FlowCollector2<Any>) : FlowCollector2<sbg<Any>> {
            override suspend fun emit(value: sbg<Any>) {
                // Failures carried in a state are rethrown, so they reach the CatchFlow handler
                // and not the caller.
                if (value is w8e) {
                    throw value.b
                }

                // Empty and Unspecified are reported through Logger2.fail and dropped; any other
                // state that is not an InitResult goes to CoroutineUtils.noBranchMatched.
                if (value !is InitResult) {
                    if (value is Empty || value is Unspecified) {
                        Logger2.fail(
                            "This is a bug in DataStore. " +
                                    "Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/" +
                                    "new?component=" +
                                    "907884&template=1466542"
                        )
                        return
                    } else {
                        CoroutineUtils.noBranchMatched()
                        return
                    }
                }

                downstream.emit(value.value)
            }
        }
    }

    private class NonInitialStateFilter : suspend (sbg<Any>) -> Boolean {
        override suspend fun invoke(value: sbg<Any>): Boolean {
            // Returns false only for Empty, so every other state passes.
            return value !is Empty
        }
    }

    private class NewerVersionPredicate(private val state: sbg<Any>) : suspend (sbg<Any>) -> Boolean {
        override suspend fun invoke(value: sbg<Any>): Boolean {
            // True for an InitResult whose version a is not above the first read's a: with a first
            // a of 3, a later 3 gives true and a 4 gives false; non-InitResult states give false.
            return value is InitResult && value.a <= state.a
        }
    }

    private class DataReadBlock(private val store: DataStoreImpl<Any>) : suspend (FlowCollector2<sbg<Any>>) -> Unit {
        override suspend fun invoke(collector: FlowCollector2<sbg<Any>>) {
            // The collector is unused; the block only calls DataStoreImpl.d on the store.
            DataStoreImpl.d(store)
        }
    }
}
