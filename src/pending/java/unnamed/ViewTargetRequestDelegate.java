/*
 * Binds one image request's job to a view target and a Lifecycle so the request can be replaced,
 * cancelled or cleaned up along with the view. Each view has a ViewRequestManager whose delegate
 * slot holds the active delegate. Both start and stop cancel the previous occupant's job,
 * unregister it and install this delegate instead. onDestroy runs under the manager's lock, swaps
 * in a new clear job and drops the cached result.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import coil.request.ImageRequest;
import androidx.lifecycle.Lifecycle;

public final class ViewTargetRequestDelegate implements RequestDelegate
{
    public final Job job;
    public final RequestOwner owner;
    public final Lifecycle requestManager;
    public final ImageRequest request;
    public final ViewTarget<?> target;

    public ViewTargetRequestDelegate(final RequestOwner owner, final ImageRequest request, final ViewTarget<?> target, final Lifecycle requestManager, final Job job) {
        this.owner   = owner;
        this.request = request;
        this.target  = target;
        this.requestManager = requestManager;
        this.job     = job;
    }

    @Override
    public final void stop() {
        final ViewTarget<?> target = this.target;
        // Only a detached view triggers anything; for an attached view stop returns normally and
        // changes nothing.
        if (!target.getView().isAttachedToWindow()) {
            final ViewRequestManager manager = ViewRequestRegistry.managerFor(target.getView());
            final ViewTargetRequestDelegate previous = manager.delegate;
            if (previous != null) {
                final Lifecycle previousLifecycle = previous.requestManager;
                // The previous delegate's job is cancelled, and its target observer, if any, and
                // the delegate itself are removed from that delegate's own Lifecycle, not from
                // this one.
                previous.job.cancel(null);
                final ViewTarget<?> previousTarget = previous.target;
                LifecycleObserver lifecycleObserver;
                if (previousTarget instanceof LifecycleObserver) {
                    lifecycleObserver = (LifecycleObserver) previousTarget;
                }
                else {
                    lifecycleObserver = null;
                }
                if (lifecycleObserver != null) {
                    previousLifecycle.removeObserver(lifecycleObserver);
                }
                previousLifecycle.removeObserver(previous);
            }
            // This delegate is installed even though its request is about to fail, so a later
            // start or stop on the same view finds it as the previous delegate; the
            // CancellationException then ends the request.
            manager.delegate = this;
            throw new CancellationException("'ViewTarget.view' must be attached to a window.");
        }
    }

    @Override
    public final void onDestroy(ViewLifecycleOwner data) {
        final ViewRequestManager manager = ViewRequestRegistry.managerFor(this.target.getView());
        // Locking the manager makes the read, cancel and replace of clearJob one step with respect
        // to other code that locks the same manager.
        synchronized (manager) {
            final Job clearJob = manager.clearJob;
            if (clearJob != null) {
                clearJob.cancel(null);
            }
            final AppScope scope = AppScope.INSTANCE;
            final SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // The new clear job runs ManagerClearBlock on the immediate main dispatcher, and
            // currentResult is set to null at once, still inside the lock.
            manager.clearJob = BuildersKt.launch(scope, MainDispatcherHolder.dispatcher.immediate(), null, new ManagerClearBlock(manager, null), 2);
            manager.currentResult = null;
        }
    }

    @Override
    public final void start() {
        final Lifecycle requestManager = this.requestManager;
        // The delegate is added first; the target observer is removed and then re-added so it is
        // registered only once and after the delegate.
        requestManager.addObserver(this);
        final ViewTarget<?> target = this.target;
        LifecycleObserver lifecycleObserver;
        if (target instanceof LifecycleObserver) {
            lifecycleObserver = (LifecycleObserver) target;
        }
        else {
            lifecycleObserver = null;
        }
        if (lifecycleObserver != null) {
            requestManager.removeObserver(lifecycleObserver);
            requestManager.addObserver(lifecycleObserver);
        }
        final ViewRequestManager manager = ViewRequestRegistry.managerFor(target.getView());
        final ViewTargetRequestDelegate previous = manager.delegate;
        // Same takeover as in stop: an earlier request on this view is cancelled and unregistered
        // before this delegate becomes the manager's delegate.
        if (previous != null) {
            Lifecycle previousLifecycle = previous.requestManager;
            previous.job.cancel(null);
            final ViewTarget<?> previousTarget = previous.target;
            LifecycleObserver previousObserver;
            if (previousTarget instanceof LifecycleObserver) {
                previousObserver = (LifecycleObserver) previousTarget;
            }
            else {
                previousObserver = null;
            }
            if (previousObserver != null) {
                previousLifecycle.removeObserver(previousObserver);
            }
            previousLifecycle.removeObserver(previous);
        }
        manager.delegate = this;
    }
}
