/*
 * Collects the purchase result stream of the activity's view model and updates the screen for each
 * Resource it emits. Loading shows the loading indicator, and Failure hides it and shows an
 * ErrorDialogFragment whose button text depends on purchaseState. Success launches a
 * ViewModelLaunchBlock in the view model's scope, and any other value hides the indicator. The
 * coroutine body only starts collection, and a return from collect is treated as unreachable.
 */
package unnamed

import com.misazo.player.R
import com.misazo.product.presentation.mobile.MBProductMainActivity
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue
import kotlin.coroutines.Continuation as CoroutineContinuation

class MainActivityObserveFlow(
    val activity: MBProductMainActivity,
    completion: CoroutineContinuation<in MainActivityObserveFlow>?
) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * 0 means collection has not started; 1 means the body is suspended inside collect.
     */
    var label = 0

    /**
     * Per-value handler; it never suspends and always returns Unit once the screen has been
     * updated.
     */
    class MainActivityViewStateCollector<T>(
        val activity: MBProductMainActivity
    ) : ValueCollector<Any?> {
        override fun emit(value: Any?, completion: CoroutineContinuation<*>): Any? {
            val result = value as Resource
            val activity = this.activity
            when (result) {
                is Resource.Loading -> {
                    activity.showLoading()
                }
                is Resource.Failure -> {
                    activity.hideLoading()
                    // The button text is dismiss when purchaseState equals requestCode and try
                    // again otherwise; the dialog is shown through supportFragmentManager under
                    // ErrorDialogFragment.TAG.
                    val dialogConfig = ErrorDialogFragment.ErrorDialogConfig(
                        null,
                        activity.resources.getString(R.string.purchase_failed_try_again),
                        activity.resources.getString(
                            if (activity.purchaseState == activity.requestCode) {
                                R.string.dismiss
                            } else {
                                R.string.try_again
                            }
                        ),
                        null, 505, null, null
                    )
                    ErrorDialogFragment(
                        dialogConfig,
                        false,
                        MainActivityErrorListener(activity)
                    ).show(activity.supportFragmentManager, ErrorDialogFragment.TAG)
                }
                is Resource.Success -> {
                    // Success does not call hideLoading here; the launched block is given the view
                    // model and true.
                    val viewModel = activity.viewModel
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, ViewModelLaunchBlock(viewModel, true, null), 3)
                }
                else -> {
                    activity.hideLoading()
                }
            }
            return UnitValue.INSTANCE
        }
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        return MainActivityObserveFlow(activity, completion as CoroutineContinuation<in MainActivityObserveFlow>)
            as CoroutineContinuation<UnitValue>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        (create(o as CoroutineScopeProvider?, o1 as CoroutineContinuation<*>) as MainActivityObserveFlow).invokeSuspend(UnitValue.INSTANCE)
        // Started from label 0, the body either suspends in collect or fails, so the suspension
        // marker is returned to the caller.
        return CoroutineMarkers.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                IllegalStates.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val activity = this.activity
            val state = activity.viewModel.purchaseResult
            val collector = MainActivityViewStateCollector<Any?>(activity)
            // The label is set before collect so that a later resumption enters at label 1.
            this.label = 1
            val outcome = state.source.collect(collector, this)
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // A collect that returns, at once or after resumption, ends in Unreachable.fail().
        Unreachable.fail()
        return null
    }
}
