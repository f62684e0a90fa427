/*
 * Runs one of three deferred actions chosen by kind. Kind 0 runs the target Runnable while holding
 * ExecutorLocks.LOCK. Kind 1 hands the target to SubProfileListFragment.handleCallback, and any
 * other kind hands it to TVPlayerRelatedActivity.runPostedAction.
 */
package unnamed;

import com.misazo.player.presentation.tv.related.TVPlayerRelatedActivity;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    /**
     * target must have the type that kind casts it to, or run throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable6(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Runnable runnable = (Runnable) target;
                synchronized (ExecutorLocks.LOCK) {
                    runnable.run();
                    return;
                }
            case 1:
                SubProfileListFragment.handleCallback((SubProfileListFragment) target);
                return;
            default:
                TVPlayerRelatedActivity.runPostedAction((TVPlayerRelatedActivity) target);
                return;
        }
    }
}
