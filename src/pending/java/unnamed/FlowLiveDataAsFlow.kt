/*
 * Turns an ObservableData into a producer coroutine body. The collector passed to create is
 * wrapped in a FlowLiveDataObserver and registered with observeForever on the immediate main
 * dispatcher, and the body then waits in awaitCancellation. Whatever throwable ends that wait, the
 * observer is removed on that dispatcher combined with NonCancellableJob.INSTANCE, and the
 * throwable is rethrown, so the body never returns normally. The producerScope field is reused
 * from step to step: it holds the collector before start, the observer while attached and waiting,
 * and the pending throwable while detaching.
 */
package unnamed

import kotlin.jvm.functions.Function2 as TwoArgFunction
import androidx.lifecycle.Observer as ChangeObserver
import kotlin.Unit as UnitValue
import kotlin.coroutines.Continuation as CoroutineContinuation

class FlowLiveDataAsFlow(
    val liveData: ObservableData<Any?>,
    completion: CoroutineContinuation<*>?
) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * 0 means not started, 1 means suspended in the attach withContext, 2 means suspended in
     * awaitCancellation and 3 means suspended in the detach withContext.
     */
    var label = 0

    var producerScope: Any? = null

    /**
     * Body run under withContext to register the observer; it never suspends and ignores its scope
     * argument.
     */
    class FlowLiveDataAsFlowAttach(
        val liveData: ObservableData<Any?>,
        val observer: FlowLiveDataObserver,
        completion: CoroutineContinuation<*>?
    ) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {
        override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
            return FlowLiveDataAsFlowAttach(liveData, observer, completion) as CoroutineContinuation<UnitValue>
        }

        override fun invoke(o: Any?, o1: Any?): Any? {
            return (create(o as CoroutineScopeProvider?, o1 as CoroutineContinuation<*>) as FlowLiveDataAsFlowAttach)
                .invokeSuspend(UnitValue.INSTANCE)
        }

        override fun invokeSuspend(result: Any?): Any? {
            ResultChecks.throwOnFailure(result)
            liveData.observeForever(observer)
            return UnitValue.INSTANCE
        }
    }

    /**
     * Body run under withContext to unregister the observer once the outer body has been ended.
     */
    class FlowLiveDataAsFlowDetach(
        val liveData: ObservableData<Any?>,
        val observer: ChangeObserver<Any?>,
        completion: CoroutineContinuation<*>?
    ) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {
        override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
            return FlowLiveDataAsFlowDetach(liveData, observer, completion) as CoroutineContinuation<UnitValue>
        }

        override fun invoke(o: Any?, o1: Any?): Any? {
            return (create(o as CoroutineScopeProvider?, o1 as CoroutineContinuation<*>) as FlowLiveDataAsFlowDetach)
                .invokeSuspend(UnitValue.INSTANCE)
        }

        override fun invokeSuspend(result: Any?): Any? {
            ResultChecks.throwOnFailure(result)
            liveData.removeObserver(observer)
            return UnitValue.INSTANCE
        }
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        val flow = FlowLiveDataAsFlow(liveData, completion)
        flow.producerScope = value
        return flow as CoroutineContinuation<UnitValue>
    }

    /**
     * Started from label 0, invokeSuspend either suspends or throws, so the suspension marker is
     * the only value handed back normally.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        (create(o as CollectorValue<Any?>?, o1 as CoroutineContinuation<*>) as FlowLiveDataAsFlow).invokeSuspend(UnitValue.INSTANCE)
        return CoroutineMarkers.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val liveData = this.liveData
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        lateinit var observer: ChangeObserver<Any?>
        // Every path through this block either returns from invokeSuspend or yields the throwable
        // that drives the detach step below.
        val failure: Throwable = run attempt@{
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Resuming after the detach: a failure of the detach itself, raised by
                        // throwOnFailure, takes the place of the stored cause; otherwise the
                        // stored cause is rethrown.
                        if (label == 3) {
                            val cause = this.producerScope as Throwable
                            ResultChecks.throwOnFailure(result)
                            throw cause
                        }
                        IllegalStates.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observer = this.producerScope as ChangeObserver<Any?>
                    try {
                        ResultChecks.throwOnFailure(result)
                        // A normal resume out of awaitCancellation is turned into a
                        // NothingValueException, which also leads to the detach step.
                        throw NothingValueException(0)
                    } catch (e: Throwable) {
                        return@attempt e
                    }
                }
                // Resumed after the attach; a failed attach goes straight to detach, otherwise
                // control falls through to the wait.
                observer = this.producerScope as ChangeObserver<Any?>
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    return@attempt e
                }
            } else {
                ResultChecks.throwOnFailure(result)
                val scope = this.producerScope as CollectorValue<Any?>
                val liveDataObserver = FlowLiveDataObserver(scope)
                observer = liveDataObserver
                try {
                    // Reading this field makes sure the dispatcher holder is initialized first.
                    DispatcherSet.defaultDispatcher
                    val context = MainDispatcherHolder.dispatcher.immediate()
                    val attach = FlowLiveDataAsFlowAttach(liveData, liveDataObserver, null)
                    // The observer goes into the field before suspending so that resuming at label
                    // 1 can still hand it to the detach step.
                    this.producerScope = observer
                    this.label = 1
                    if (CoroutineBuilders.withContext(context, attach, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    return@attempt e
                }
            }
            try {
                this.producerScope = observer
                this.label = 2
                // Any throwable from awaitCancellation, cancellation included, is caught below and
                // becomes the cause for the detach.
                Cancellation.awaitCancellation(this)
                return suspended
            } catch (e: Throwable) {
                e
            }
        }
        // Reading this field makes sure the dispatcher holder is initialized first.
        DispatcherSet.defaultDispatcher
        // The detach runs on the same immediate main dispatcher used for the attach, so
        // removeObserver runs where observeForever did, with NonCancellableJob.INSTANCE added to
        // the context.
        val context = MainDispatcherHolder.dispatcher.immediate().plus(NonCancellableJob.INSTANCE)
        val detach = FlowLiveDataAsFlowDetach(liveData, observer, null)
        // The cause is stored before suspending so that resuming at label 3 can rethrow it.
        this.producerScope = failure
        this.label = 3
        // If the detach finished without suspending, the cause is rethrown here directly.
        if (CoroutineBuilders.withContext(context, detach, this) !== suspended) {
            throw failure
        }
        return suspended
    }
}
