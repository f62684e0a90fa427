/*
 * Suspend lambda that moves a pager back by one page. invoke makes a fresh instance through
 * create, bound to the same pager state and the given continuation, and then runs invokeSuspend.
 * invokeSuspend reads the current page through k(), subtracts one and passes that target to
 * PagerState.g, a call that may suspend. The label field is the resume point that lets the same
 * object continue after that call.
 */
package unnamed

import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.jvm.internal.DebugMetadata as rw3
import kotlin.coroutines.jvm.internal.SuspendLambda as uqg
import kotlin.jvm.functions.Function2 as mg6
import androidx.compose.foundation.pager.PagerState as xrc
import kotlin.coroutines.intrinsics.CoroutineSingletons as mf3
import kotlinx.coroutines.CoroutineScope as kf3

@rw3(c = "com.misazo.home.presentation.mobile.component.banner.main.HomeBannerErrorComponentKt\$HomeBannerErrorComponent\$1\$1\$3\$1\$1", f = "HomeBannerErrorComponent.kt", l = [52], m = "invokeSuspend", v = 2)
@Suppress("UNCHECKED_CAST")
class DecrementPageSuspend(
    @JvmField val pagerState: xrc,
    rb: rb3<in DecrementPageSuspend>?
) : uqg(2, rb as rb3<Any?>?), mg6<Any?, Any?, Any?> {
    /**
     * 0 means the body has not run yet and 1 means the page call was issued; any other value takes
     * the failure branch.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: rb3<*>): rb3<kzi> {
        return DecrementPageSuspend(pagerState, completion as rb3<in DecrementPageSuspend>) as rb3<kzi>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as kf3, continuation as rb3<*>) as DecrementPageSuspend).invokeSuspend(kzi.a)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val coroutine_SUSPENDED = mf3.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                qpe.b(o)
                // Example: current page 500 gives target 499.
                val nextPage: Int = (pagerState.k() - 1)
                // Set before the call so that a later resume lands in branch 1 and does not issue
                // the page change a second time.
                label = 1
                if (xrc.g(pagerState, nextPage, this) === coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED
                }
            }
            1 -> qpe.b(o)
            else -> {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return kzi.a
    }
}
