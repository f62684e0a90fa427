/*
 * Provides a cold Flow over a DataStoreImpl's state. Each collection first reads the current state
 * within the store's scope context and emits that value. It then follows the holder's state,
 * forwarding only values newer than that first read. Collection stops at an ErrorState, and
 * handleError is called when the flow ends.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

internal class DataStoreDataFlow(private val store: DataStoreImpl<Any>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    // The read runs in the store's scope context, not the collector's.
    val read = withContext(store.scope.coroutineContext) {
      store.readState()
    }

    // An ErrorState ends collection without emitting anything; a ReadException rethrows its stored
    // exception to the collector.
    when (read) {
      is UnknownState -> {
        error(
          "This is a bug in DataStore. " +
            "Please file a bug at: " +
            "https://issuetracker.google.com/issues/new?" +
            "component=907884&template=1466542"
        )
      }
      is ReadException -> {
        throw read.readException
      }
      is DataValue -> {
        collector.emit(read.value)
      }
      is ErrorState -> {
        return
      }
    }

    // awaitInit runs before any state is observed. Because takeWhile stops at the first
    // ErrorState, map never receives one.
    val flow = store.holder.state
      .onStart {
        store.awaitInit()
      }
      .takeWhile {
        it !is ErrorState
      }
      .dropWhile {
        // Skip values that are not newer than our initial read.
        it is DataValue && it.index <= read.index
      }
      .map {
        when (it) {
          is ReadException -> throw it.readException
          is DataValue -> it.value
          is UnknownState, is ErrorState -> {
            error(
              "This is a bug in DataStore. " +
                "Please file a bug at: " +
                "https://issuetracker.google.com/issues/new?" +
                "component=907884&template=1466542"
            )
          }
        }
      }
      .onCompletion {
        // This runs whether the flow completes normally, throws, or is cancelled.
        store.handleError()
      }

    collector.emitAll(flow)
  }
}
