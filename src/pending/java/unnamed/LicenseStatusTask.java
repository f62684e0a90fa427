/*
 * Queries a license client for its status and turns the reported remaining license and playback
 * durations into a pair of longs, which it hands to a registrar. Any exception from the query, the
 * parsing or the completion is reported through the registrar's fail instead. On either path the
 * client is released afterwards, with the helper's event dispatcher as the argument.
 */
package unnamed;

import android.util.Pair;

import java.util.Map;

public final class LicenseStatusTask implements java.lang.Runnable {
    /**
     * Only its event dispatcher is used, as the argument to release.
     */
    public final OfflineLicenseHelper helper;
    public final Registrar registrar;
    public final LicenseClient licenseClient;

    @Override
    public final void run() {
        RegistrarBase registrar = this.registrar;
        LicenseClient licenseClient = this.licenseClient;
        MediaSourceFactory2.MediaSourceFactoryBuilder mediaSourceFactoryBuilder = this.helper.eventDispatcher;
        try {
            Map<String, String> status = licenseClient.getStatus();
            Pair pair;
            if (status == null) {
                pair = null;
            } else {
                // missing or unparsable durations fall back to this sentinel
                long playbackRemaining = -9223372036854775807L;
                long licenseRemaining;
                try {
                    // For example, "3600" gives 3600, while "abc" or an absent key gives the
                    // sentinel.
                    String s = status.get("LicenseDurationRemaining");
                    if (s != null) {
                        licenseRemaining = Long.parseLong(s);
                    } else {
                        licenseRemaining = -9223372036854775807L;
                    }
                } catch (NumberFormatException e) {
                    licenseRemaining = -9223372036854775807L;
                }
                // Boxed because the platform Pair holds objects; the license value comes first and
                // playback second.
                Long licenseValue = licenseRemaining;
                try {
                    String s = status.get("PlaybackDurationRemaining");
                    if (s != null) {
                        playbackRemaining = Long.parseLong(s);
                    }
                } catch (NumberFormatException e) {}
                Long playbackValue = playbackRemaining;
                pair = new Pair<>(licenseValue, playbackValue);
            }
            // a missing status fails the result
            pair.getClass();
            registrar.complete(pair);
        } catch (Throwable th) {
            // The finally block releases the client even if fail itself throws.
            try {
                registrar.fail(th);
            } finally {
                licenseClient.release(mediaSourceFactoryBuilder);
            }
            // Returning here stops the client from being released a second time.
            return;
        }
        // Reached only after a successful completion.
        licenseClient.release(mediaSourceFactoryBuilder);
    }

    public LicenseStatusTask(LicenseClient licenseClient, OfflineLicenseHelper offlineLicenseHelper, Registrar registrar) {
        this.helper = offlineLicenseHelper;
        this.registrar = registrar;
        this.licenseClient = licenseClient;
    }
}
