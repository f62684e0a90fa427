/*
 * Transition listener that ignores begin, ready, pause and resume, and runs the stored Runnable
 * each time onFinish is called.
 */
package unnamed;

// Transition.Listener that runs a Runnable on transition end
public final class RunOnTransitionEnd implements Transition.Listener {
    public final Runnable r;

    public RunOnTransitionEnd(Runnable runnable) {
        this.r = runnable;
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onPause(Transition transition) {
    }

    @Override
    public final void onFinish(Transition transition) {
        this.r.run();
    }

    @Override
    public final void onResume(Transition transition) {
    }
}
