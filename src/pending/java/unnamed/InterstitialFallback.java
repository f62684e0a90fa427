/*
 * Handles a failed interstitial load by cancelling the pending load-timeout task on the manager's
 * handler, logging, and resuming the ad flow with the stored step and callback. The shared
 * BooleanBox limits this work to one run per box, whatever argument invoke receives.
 */
package unnamed;

import kotlin.Unit;

/**
 * Runs once when the interstitial failed to load: cancels the pending timeout task
 * and continues the flow without showing the ad.
 */
public final class InterstitialFallback implements Callback1 {
    public final BooleanBox loadFlag;
    public final InterstitialAdManager manager;
    public final LoadTimeoutTask timeoutTask;
    public final AdFlowStep nextAction;
    public final AdFlowCallback actionArgs;

    public InterstitialFallback(BooleanBox loadFlag, InterstitialAdManager manager, LoadTimeoutTask timeoutTask,
            AdFlowStep nextAction, AdFlowCallback actionArgs) {
        this.loadFlag = loadFlag;
        this.manager = manager;
        this.timeoutTask = timeoutTask;
        this.nextAction = nextAction;
        this.actionArgs = actionArgs;
    }

    @Override
    public final Object invoke(Object o) {
        BooleanBox flag = loadFlag;
        // The flag is checked and set before anything else, so the first call continues the flow
        // and any later call only returns Unit.
        if (!flag.value) {
            flag.value = true;
            InterstitialAdManager adManager = this.manager;
            adManager.handler.removeCallbacks(this.timeoutTask);
            AppLog.Dispatcher log = AppLog.INSTANCE;
            log.tag("InterstitialAdManager");
            log.message("Interstitial not ready (load failed), continue flow");
            adManager.continueFlow(nextAction, actionArgs);
        }
        return Unit.INSTANCE;
    }
}
