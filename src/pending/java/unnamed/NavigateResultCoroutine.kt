/*
 * A suspend lambda with no suspension points. Each run passes the current value of stateFlow to
 * activity.handleResultState, with a NavigateResultAction built from navigator, activity and
 * resultState, and then returns Unit. create copies the four captured values into a new instance
 * tied to the given completion, and invoke runs that copy at once.
 */
package unnamed

import com.misazo.product.presentation.mobile.MBProductMainActivity
import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.jvm.internal.SuspendLambda as uqg
import kotlin.jvm.functions.Function2 as mg6
import androidx.compose.runtime.MutableState as csb

class NavigateResultCoroutine(
    private val activity: MBProductMainActivity,
    private val stateFlow: csb<ApiResult<*>>,
    private val navigator: DownloadViewModel,
    private val resultState: csb<CacheKeyBuilder>,
    completion: rb3<Any?>?,
) : uqg(2, completion), mg6<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        qpe.b(result)
        // The value is read at run time, so the call sees the latest result rather than the one
        // present at construction.
        activity.handleResultState(stateFlow.value, onSuccess = NavigateResultAction(navigator, activity, resultState))
        return kzi.a
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: rb3<*>): rb3<kzi> {
        val input = activity
        val input2 = stateFlow
        val input3 = navigator
        val input4 = resultState
        return NavigateResultCoroutine(input, input2, input3, input4, completion as rb3<Any?>) as rb3<kzi>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as rb3<*>) as NavigateResultCoroutine).invokeSuspend(kzi.a)
    }
}
