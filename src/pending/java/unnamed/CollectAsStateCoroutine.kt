/*
 * Feeds each value a Flow emits into a produce-state scope, optionally in another coroutine
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * 收集 [source] 并把每个值写入 [ProduceStateScope.value]；[context] 不是空上下文时，在该上下文中收集。
 */
suspend fun <TResult> ProduceStateScope<TResult>.collectAsStateCoroutine(
  context: CoroutineContext,
  source: Flow<TResult>,
): Unit {
  if (context == EmptyCoroutineContext) {
    source.collect { value -> this.value = value }
  } else {
    withContext(context) {
      // Labeled this is required: inside withContext, plain this is the CoroutineScope, not the
      // state scope.
      source.collect { value -> this@collectAsStateCoroutine.value = value }
    }
  }
}
