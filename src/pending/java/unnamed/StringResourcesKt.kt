/*
 * Gathers small helpers: database transaction entry, Compose lookups of strings, plurals and
 * arrays through LocalResources, View visibility toggles, and a wrapper that runs an action while
 * keeping an earlier cause. performInTransaction runs the block directly when a transaction is
 * already under way. Otherwise it passes the block to startTransactionCoroutine, which uses the
 * dispatcher from the context or the database's transaction executor.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import com.misazo.player.R
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

val moduleNotifierLogger = CapabilityKey<Any>("InvalidModuleNotifier")

val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

// Runs the action; a failure it throws keeps the original cause as a suppressed exception.
suspend fun invokeSafely(
    scope: CollectorScope,
    action: suspend CollectorScope.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        scope.action(cause)
    } catch (e: Throwable) {
        // The identity check matters because Throwable.addSuppressed rejects an exception being
        // suppressed into itself.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

suspend fun <R> performInTransaction(block: suspend () -> R, database: TransactionDatabase): R {
    // All three checks must hold: in compatibility mode, an open database that is already in a
    // transaction takes the block without starting another.
    if (database.isCompatibilityMode() && database.isOpenInternal() && database.inTransaction()) {
        return block()
    }
    // A ConnectionElement in the coroutine context also skips starting a new transaction.
    if (coroutineContext[ConnectionElement] != null) {
        return block()
    }
    return startTransactionCoroutine(block, database)
}

@Composable
fun pluralStringResource(id: Int, count: Int): String =
    LocalResources.current.getQuantityString(id, count)

@Composable
fun minutesStringResource(count: Int, vararg formatArgs: Any): String =
    LocalResources.current.getQuantityString(R.plurals.minutes, count, *formatArgs)

@Composable
fun playbackSpeedOptions(): Array<String> =
    LocalResources.current.getStringArray(R.array.playback_speed_options)

@Composable
fun formattedStringResource(id: Int, vararg formatArgs: Any): String =
    LocalResources.current.getString(id, *formatArgs)

@Composable
fun stringResource(id: Int): String =
    LocalResources.current.getString(id)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * A false value uses GONE rather than INVISIBLE, so the hidden view takes no layout space.
 */
fun View.visibleIf(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

// Uses the dispatcher of the current transaction if there is one, otherwise hands the block to the transaction executor.
suspend fun <R> startTransactionCoroutine(block: suspend () -> R, database: TransactionDatabase): R {
    val transactionBlock: suspend CoroutineScope.() -> R = { block() }
    val dispatcher = coroutineContext[TransactionDispatcherElement]?.dispatcher
    if (dispatcher != null) {
        return withContext(dispatcher, transactionBlock)
    }
    return suspendCancellableCoroutine { continuation ->
        try {
            database.internalTransactionExecutor.execute(
                TransactionRunnable(continuation, database, transactionBlock)
            )
        } catch (e: RejectedExecutionException) {
            // If the executor refuses the task, the continuation is cancelled with an
            // IllegalStateException that carries the rejection as its cause, so the suspended
            // caller does not wait forever.
            continuation.cancel(
                IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
            )
        }
    }
}
