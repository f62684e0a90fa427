/*
 * Runnable whose kind chooses one of three actions on the stored target.
 */
package unnamed;

import com.misazo.activity.tv.ui.splash.TVSplashActivity;

import java.io.File;

public final class DispatchRunnable3 implements Runnable
{
    public final int kind;
    public final Object target;

    public DispatchRunnable3(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            // Kind 0 expects a File, kind 1 a ToggleState, and any other kind a TVSplashActivity;
            // a mismatched target throws ClassCastException.
            case 0: {
                FileTasks.handleFile((File)target);
                return;
            }
            case 1: {
                final ToggleState state = (ToggleState)target;
                final boolean active = state.active;
                // Reduces to active && !blocked: true stays true only when not blocked, and false
                // stays false; for example active=true, blocked=true becomes false.
                state.active = (!active || !state.blocked) && active;
                return;
            }
            default: {
                TVSplashActivity.showLoginSuccessToast((TVSplashActivity)target);
            }
        }
    }
}
