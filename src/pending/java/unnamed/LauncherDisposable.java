/*
 * Disposes by releasing the launcher that the wrapped holder has at the moment dispose runs, not
 * when the wrapper was built.
 */
package unnamed;

public final class LauncherDisposable implements Disposable2 {
    public final LauncherHolder launcher;

    public LauncherDisposable(LauncherHolder launcher) {
        this.launcher = launcher;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        Launcher launcher = this.launcher.launcher;
        if (launcher != null) {
            launcher.release();
        } else {
            // A holder whose launcher is still null releases nothing; the condition is only
            // reported.
            Logger2.report("Launcher has not been initialized");
        }
    }
}
