/*
 * When run, looks up settings for the app id through ql5.k. It then posts an e69 carrying the
 * login button and those settings to the UI thread of the button's activity.
 */
package unnamed;

import com.facebook.login.widget.LoginButton;

public final class DelayedLoginRunnable implements Runnable {
    public final String appId;
    public final LoginButton loginButton;

    public DelayedLoginRunnable(String appId, LoginButton loginButton) {
        this.appId = appId;
        this.loginButton = loginButton;
    }

    @Override
    public final void run() {
        int ignored = LoginButton.x;
        nl5 settings = ql5.k(this.appId, false);
        gh5 button = this.loginButton;
        button.getActivity().runOnUiThread(new e69(0, button, settings));
    }
}
