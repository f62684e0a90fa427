/*
 * Runs block on obj at once in the caller's frame, with context updated through ohh.c using
 * newContext for the length of the call.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext as pb3

internal suspend fun <T, V> withContextUndispatched(
  context: pb3,
  obj: V,
  newContext: Any?,
  block: suspend (V) -> T
): T {
  val prevContext = ohh.c(context, newContext)
  try {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
      block.startCoroutineUninterceptedOrReturn(obj, lsf(continuation, context))
    }
  } finally {
    // Restores the value ohh.c returned, also when block throws.
    ohh.a(context, prevContext)
  }
}
