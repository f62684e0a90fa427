/*
 * Handles one result from an install-referrer connection. On flag 0 it reads the referrer string,
 * forwards matching values to ReferrerUrlHandler and records in shared preferences that the
 * referrer was processed; on flag 2 it only records that preference. It then ends the client
 * connection and, when a latch is present, counts it down so a waiting thread can continue. Any
 * failure is reported through ErrorLog, and once this instance is in ErrorLog.failedObjects the
 * method returns without doing anything.
 */
package unnamed;

import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class InstallReferrerTask {

    public final ReferrerClient referrerClient;
    public final CountDownLatch latch;

    public final void process(int flag) {
        Set<Object> failedClasses = ErrorLog.failedObjects;
        if (failedClasses.contains(this)) {
            return;
        }
        ReferrerClient client = this.referrerClient;
        CountDownLatch countDown = this.latch;
        try {
            // a RemoteException while reading the referrer ends the connection, then skips to releasing the latch
            finished:
            {
                try {
                    // Any flag other than 0 or 2 skips straight to ending the connection.
                    if (flag != 0) {
                        if (flag == 2) {
                            com.facebook.g.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                        }
                    } else {
                        ReferrerDetails details;
                        try {
                            details = client.getInstallReferrer();
                        } catch (RemoteException ignored) {
                            try {
                                client.endConnection();
                            } catch (Exception endIgnored) {
                            }
                            break finished;
                        }
                        String value = details.a.getString("install_referrer");
                        // A value is forwarded only when it is non-null and contains either marker
                        // substring, and only while ReferrerUrlHandler is not in the failed set. A
                        // handler error is logged against that class, so later calls skip the
                        // handler.
                        if (value != null
                                && (StringUtils2.contains(value, "fb", false) || StringUtils2.contains(value, "facebook", false))
                                && !failedClasses.contains(ReferrerUrlHandler.class)) {
                            try {
                                String tag = ReferrerUrlHandler.TAG;
                                ReferrerUrlHandler.Companion.onReferrerUrl(value);
                            } catch (Throwable handlerError) {
                                ErrorLog.handleThrowable(ReferrerUrlHandler.class, handlerError);
                            }
                        }
                        com.facebook.g.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                    }
                    // Ending the connection is best-effort: its exceptions are swallowed so the
                    // latch is still released.
                    try {
                        client.endConnection();
                    } catch (Exception ignored) {
                    }
                } catch (Throwable failure) {
                    // Releases the latch before rethrowing so a waiting thread is not left
                    // blocked; the outer catch then logs the failure.
                    if (countDown != null) {
                        countDown.countDown();
                    }
                    throw failure;
                }
            }
            // Reached both on normal completion and after a RemoteException break, so the latch is
            // counted down once on each of those paths.
            if (countDown != null) {
                countDown.countDown();
            }
        } catch (Throwable th) {
            ErrorLog.handleThrowable(this, th);
        }
    }

    public InstallReferrerTask(ReferrerClient referrerClient, ReferrerCallback callback, CountDownLatch latch) {
        this.referrerClient = referrerClient;
        this.latch = latch;
    }

}
