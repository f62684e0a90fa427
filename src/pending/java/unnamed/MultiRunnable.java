/*
 * Runnable whose kind field picks one of two actions on its two untyped fields. A nonzero kind
 * treats them as a Disposable and an androidx.camera.core.e, while zero treats them as a
 * LoginButton and its AppSettings.
 */
package unnamed;

import com.facebook.login.widget.LoginButton;

import java.util.Objects;

public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;


    public MultiRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (kind != 0) {
            // The casts happen inside each branch, so a kind that does not match its arguments
            // fails with ClassCastException only when the runnable runs.
            Disposable disposable = (Disposable) first;
            androidx.camera.core.e image = (androidx.camera.core.e) second;
            disposable.d();
            Objects.requireNonNull(null);
            Objects.requireNonNull(image);
        } else {
            LoginButton loginButton = (LoginButton) first;
            AppSettings appSettings = (AppSettings) second;
            int x = LoginButton.x;
            // A button already held in CrashShield's set is skipped. Any throwable from the update
            // below goes to CrashShield.recordCrash instead of propagating.
            if (CrashShield.crashingObjects.contains(loginButton)) {
                return;
            }
            if (appSettings != null) {
                try {
                    // The button is updated with the settings content only when the settings are
                    // enabled and the view is VISIBLE, which is 0.
                    if (appSettings.enabled && loginButton.getVisibility() == 0) {
                        loginButton.h(appSettings.content);
                    }
                } catch (Throwable e1) {
                    CrashShield.recordCrash(loginButton, e1);
                }
            }
        }
    }
}
