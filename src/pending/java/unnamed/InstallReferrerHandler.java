/*
 * Handles install-referrer setup and, through a second constructor, failure callbacks. The two
 * generic fields hold different types depending on which constructor built the object. When setup
 * finishes, the referrer string may be saved and an updated flag is written to shared preferences.
 * The connection is then ended and the latch, when present, is counted down. Crashes are recorded
 * through CrashShield instead of being thrown.
 */
package unnamed;

import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function1;

public final class InstallReferrerHandler implements FailureCallback {
    /**
     * Holds the listener wrapper or the ReferrerClient, depending on the constructor.
     */
    public final Object first;
    /**
     * Holds the failure callback or the CountDownLatch, depending on the constructor.
     */
    public final Object second;

    public InstallReferrerHandler(ads_mobile_sdk.le3 callback, Function1 productDetailsResponseListenerWrapper) {
        this.first = productDetailsResponseListenerWrapper;
        this.second = callback;
    }

    @Override
    public void onFailure(FailureInfo bVar) {
        ((ads_mobile_sdk.le3) this.second).a(bVar);
    }

    /**
     * The handshakeResponse argument is not stored.
     */
    public InstallReferrerHandler(ReferrerClient installReferrerClient, SetupContext handshakeResponse, CountDownLatch latch) {
        this.first = installReferrerClient;
        this.second = latch;
    }

    /**
     * Meant only for objects built with the ReferrerClient constructor, because the fields are
     * cast on that assumption.
     */
    public void onInstallReferrerSetupFinished(int i) {
        ReferrerClient client = (ReferrerClient) this.first;
        CountDownLatch latch = (CountDownLatch) this.second;
        Set<Object> set = CrashShield.crashedObjects;
        // Returns at once when CrashShield has already marked this handler as crashed.
        if (set.contains(this)) {
            return;
        }
        try {
            try {
                // The install-referrer library reports 0 for a successful setup. Other codes skip
                // the fetch; code 2 (feature not supported) still marks the referrer as updated.
                if (i != 0) {
                    if (i == 2) {
                        com.facebook.g.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                    }
                } else {
                    ReferrerDetails referrerDetailsB;
                    try {
                        // A RemoteException here ends the connection, releases the latch and
                        // returns, so the updated flag is not written.
                        referrerDetailsB = client.fetchDetails();
                    } catch (RemoteException unused) {
                        // the connection is ended when the referrer could not be read
                        try {
                            client.endConnection();
                        } catch (Exception endIgnored) {
                        }
                        if (latch != null) {
                            latch.countDown();
                        }
                        return;
                    }
                    // Reads the install_referrer entry from the details; it is saved only when it
                    // passes the substring checks below and the store class has not been marked as
                    // crashed.
                    String strString = referrerDetailsB.a.getString("install_referrer");
                    if (strString != null && (StringSearch.contains(strString, "", false) || StringSearch.contains(strString, "facebook", false)) && !set.contains(ReferrerStore.class)) {
                        try {
                            com.facebook.g.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", strString).apply();
                        } catch (Throwable th) {
                            CrashShield.recordCrash(ReferrerStore.class, th);
                        }
                    }
                    // Written on every successful fetch, whether or not the referrer string was
                    // saved.
                    com.facebook.g.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
                try {
                    // Ending the connection is best effort; its failures are ignored.
                    client.endConnection();
                } catch (Exception unused2) {
                }
            } catch (Throwable th2) {
                // Any other throwable still releases the latch before being rethrown to the outer
                // handler, which records it.
                if (latch != null) {
                    latch.countDown();
                }
                throw th2;
            }
            // On the normal path the latch is released once, here.
            if (latch != null) {
                latch.countDown();
            }
        } catch (Throwable th3) {
            CrashShield.recordCrash(this, th3);
        }
    }
}
