/*
 * Dialog button listener that asks the handler to log out. CrashGuard is keyed on LoginButton.b:
 * if that class is already flagged, the click does nothing; otherwise any Throwable from the
 * logout goes to CrashGuard.handleThrowable instead of propagating. The button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.widget.LoginButton;

public final class LoginButtonClickListener implements DialogInterface.OnClickListener {

    public final LoginClickHandler handler;

    public LoginButtonClickListener(LoginClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginClickHandler current = this.handler;
        if (CrashGuard.crashingClasses.contains(LoginButton.b.class)) {
            return;
        }
        try {
            current.getClass();
            current.performLogout();
        } catch (Throwable th) {
            CrashGuard.handleThrowable(LoginButton.b.class, th);
        }
    }
}
