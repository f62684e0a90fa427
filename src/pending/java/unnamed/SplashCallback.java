/*
 * Handles two callbacks over one stored argument, whose type depends on which callback fires.
 * onStatus treats the argument as a URL string and, on success, saves a parsed LinkInfo in
 * ValueStore. onSuccess passes the argument as a DeferredLinkTarget to MBSplashActivity along with
 * the result.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;

public final class SplashCallback implements StatusNotifier.Listener, SuccessListener {
    public final Object argument;

    public SplashCallback(Object obj) {
        this.argument = obj;
    }

    @Override
    public void onStatus(boolean success) {
        String url = (String) this.argument;
        if (success) {
            try {
                LinkInfo linkInfo = new LinkInfo(url);
                // The link is stored only when both parts parsed. Any exception while parsing or
                // storing is swallowed, so a bad URL leaves the store untouched.
                if (linkInfo.primary != null && linkInfo.secondary != null) {
                    ValueStore.put(linkInfo.key, linkInfo.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        MBSplashActivity.handleGoogleDeferredLinkCallback((DeferredLinkTarget) this.argument, obj);
    }
}
