/*
 * Pushes snapshot text to registered WebViews. doInBackground passes the snapshot d and the
 * SdkInitializer's cached value to c72.c. If that returns true, it returns null. Otherwise it
 * stores d as the new cache and returns d's text. onPostExecute then forwards non-empty text to
 * each registry entry that matches. The cache is updated before delivery, so later tasks compare
 * against this snapshot.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;

public final class NativeViewHierarchyTask extends ads_mobile_sdk.h {
    public NativeViewHierarchyTask(SdkInitializer sdkInitializer, HashSet targets, m68 snapshot, long time) {
        super(sdkInitializer, targets, snapshot, time);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (ads_mobile_sdk.c72.c(this.d, (m68) ((SdkInitializer) this.b).cache)) {
            return null;
        }
        ((SdkInitializer) this.b).cache = this.d;
        return this.d.toString();
    }

    @Override
    public final void onPostExecute(String str) {
        // A null result from doInBackground counts as empty, so nothing is sent.
        if (!TextUtils.isEmpty(str)) {
            ads_mobile_sdk.n6 registry = ads_mobile_sdk.n6.c;
            if (registry != null) {
                for (Object element : Collections.unmodifiableCollection(registry.a)) {
                    ads_mobile_sdk.m6 entry = (ads_mobile_sdk.m6) element;
                    if (this.c.contains(entry.g)) {
                        ads_mobile_sdk.o6 state = entry.d;
                        // An entry is updated only when its state.d is at most e. Its state.c is
                        // set to 2 before the WebView call.
                        if (this.e >= state.d) {
                            state.c = 2;
                            WebView view = (WebView) state.b.get();
                            ads_mobile_sdk.d62.a.a(view, "setNativeViewHierarchy", new Object[]{str, state.a});
                        }
                    }
                }
            }
        }
        // This is reached on every path, including null or empty text.
        super.onPostExecute(str);
    }
}
