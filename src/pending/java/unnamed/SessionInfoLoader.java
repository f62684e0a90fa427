/*
 * Restores the current session from shared preferences when the SessionManager has none yet. A
 * record is built only when a session id, a start time and an end time are all stored and the
 * times are nonzero. In that case it gets the interruption count, optional source-application
 * details and the restore time. Otherwise currentSession is set to null.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.UUID;

public final class SessionInfoLoader
        implements Runnable {
    public SessionInfoLoader() {
    }

    @Override
    public final void run() {
        if (SessionManager.currentSession == null) {
            SharedPreferences sharedpreferences = PreferenceProvider.getPreferences(com.facebook.g.a());
            // Zero is the default for a missing value, so a missing start or end time leaves no
            // record.
            long startTime = sharedpreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
            long endTime = sharedpreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
            String sessionId = sharedpreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
            SessionRecord sessioninfo = null;
            if (sessionId != null) {
                sessioninfo = null;
                if (startTime != 0L) {
                    sessioninfo = null;
                    if (endTime != 0L) {
                        sessioninfo = new SessionRecord(startTime, endTime);
                        // The interruption count defaults to 0 when it was never stored.
                        sessioninfo.interruptionCount = sharedpreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SourceApplicationInfo sourceInfo = null;
                        SharedPreferences sourcePreferences = PreferenceProvider.getPreferences(com.facebook.g.a());
                        // Source details are attached only when a calling package was stored; the
                        // app-link flag defaults to false.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            String callingPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                    null);
                            boolean openedByAppLink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                    false);
                            sourceInfo = new SourceApplicationInfo(callingPackage, openedByAppLink);
                        }
                        sessioninfo.sourceApplicationInfo = sourceInfo;
                        sessioninfo.restoredAt = System.currentTimeMillis();
                        // A malformed id makes UUID.fromString throw IllegalArgumentException, and
                        // currentSession is then never assigned.
                        sessioninfo.sessionId = UUID.fromString(sessionId);
                    }
                }
            }
            // Assigned even when no record was built, which leaves null.
            SessionManager.currentSession = sessioninfo;
        }
    }
}
