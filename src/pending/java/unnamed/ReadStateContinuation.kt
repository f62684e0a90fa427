/*
 * Runs the read-state step of androidx DataStore as a resumable coroutine body, with label
 * recording the point where it suspended. When cache.a() is an is5 it returns that value at once.
 * Otherwise it awaits dataStore.h and then wu3.e, returning any failure from the first await as a
 * w8e value.
 */
package unnamed

import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.jvm.internal.DebugMetadata as rw3
import kotlin.coroutines.jvm.internal.SuspendLambda as uqg
import kotlin.jvm.functions.Function2 as mg6
import kotlin.coroutines.intrinsics.CoroutineSingletons as mf3
import kotlinx.coroutines.CoroutineScope as kf3

/**
 * Coroutine body that returns the cached final state, or reads the data store
 * and reports a failure of the first read as a read exception.
 */
@rw3(c = "androidx.datastore.core.DataStoreImpl\$readState\$2", f = "DataStoreImpl.kt", l = [218, 226], m = "invokeSuspend")
class ReadStateContinuation(
    @JvmField val dataStore: wu3<Any?>,
    completion: rb3<Any?>?
) : uqg(2, completion), mg6 {

    /**
     * 0 before the first run, 1 while awaiting dataStore.h and 2 while awaiting wu3.e.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: rb3<*>): rb3<kzi> {
        // Each call builds a fresh instance whose label starts at 0.
        return ReadStateContinuation(dataStore, completion as rb3<Any?>) as rb3<kzi>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kf3, completion as rb3<*>) as ReadStateContinuation).invokeSuspend(kzi.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val dataStore = this.dataStore
        val cache = dataStore.h
        val currentLabel = this.label
        val suspended = mf3.COROUTINE_SUSPENDED
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel == 2) {
                    qpe.b(result)
                    return result
                }
                // Any label other than 0, 1 or 2 takes this path.
                rl.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                qpe.b(result)
            } catch (e: Throwable) {
                // A failure that arrives on resume is returned, not thrown.
                return w8e<Any?>(e, -1)
            }
        } else {
            qpe.b(result)
            if (cache.a() is is5<*>) {
                return cache.a()
            }
            try {
                this.label = 1
                if (dataStore.h(this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                return w8e<Any?>(e, -1)
            }
        }
        // label is set before the call, so a resume lands on the label-2 branch.
        this.label = 2
        val state = wu3.e(dataStore, false, this)
        if (state === suspended) {
            return suspended
        }
        return state
    }
}
