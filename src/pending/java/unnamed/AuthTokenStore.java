/*
 * Opens a SharedPreferences file in mode 0 through the Context returned by com.facebook.g.a() and
 * keeps it in prefs.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AuthTokenStore {
    public final SharedPreferences prefs;

    public AuthTokenStore() {
        SharedPreferences sharedPerferences = com.facebook.g.a().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
        // getClass() throws NullPointerException on a null result, so prefs is never left null.
        sharedPerferences.getClass();
        prefs = sharedPerferences;
    }
}
