/*
 * Runs DRM session work on its own HandlerThread and blocks the calling thread until each step is
 * done. The constructor registers a dispatcher listener, and every callback of that listener opens
 * a shared ConditionVariable. openSession closes the condition, posts an open task and waits for
 * the session. It then blocks until one of those callbacks fires, and finally posts a check task
 * whose error is rethrown. downloadLicense and getLicenseDurationRemaining each open a session and
 * post one more task whose result comes back through a Registrar. Both then call release in a
 * finally block; release posts a release task and waits for it.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

public final class OfflineLicenseHelper {
    public final DrmSessionManager dataSourceFactory;
    public final MediaSourceFactory2.MediaSourceFactoryBuilder eventDispatcher;
    public final HandlerThread playbackThread;
    public final Handler playbackHandler;
    /**
     * Opened by any of the four listener callbacks and closed at the start of openSession, which
     * waits on it after the session is obtained.
     */
    public final ConditionVariable licenseCondition;

    /**
     * Format built with an empty DrmInitData scheme list; getLicenseDurationRemaining passes it to
     * openSession.
     */
    public static final Format DEFAULT_PARAMS;

    static {

        Format.MediaFormatBuilder builder = new Format.MediaFormatBuilder();

        builder.drmInitData = new DrmInitData(new DrmInitData.Scheme[0]);

        DEFAULT_PARAMS = new Format(builder);
    }

    public OfflineLicenseHelper(DrmSessionManager dataSourceFactory, MediaSourceFactory2.MediaSourceFactoryBuilder eventDispatcher) {
        this.dataSourceFactory = dataSourceFactory;
        this.eventDispatcher = eventDispatcher;

        // The thread is started before getLooper so the Handler can be built on its Looper; every
        // task this class posts runs there.
        playbackThread = new HandlerThread("ExoPlayer:OfflineLicenseHelper");
        playbackThread.start();
        playbackHandler = new Handler(playbackThread.getLooper());
        licenseCondition = new ConditionVariable();

        MediaSourceFactory2 listener =
                new MediaSourceFactory2() {

                    @Override
                    public void onEventStarted(int windowIndex, MediaSourceEvents.EventId mediaPeriodId) {
                        licenseCondition.open();
                    }

                    @Override
                    public void onEventFinished(int windowIndex, MediaSourceEvents.EventId mediaPeriodId) {
                        licenseCondition.open();
                    }

                    @Override
                    public void onEventLoaded(
                            int windowIndex, MediaSourceEvents.EventId mediaPeriodId, LoadEventInfo loadEventInfo) {
                        licenseCondition.open();
                    }

                    @Override
                    public void onEventError(
                            int windowIndex, MediaSourceEvents.EventId mediaPeriodId, Exception error) {
                        licenseCondition.open();
                    }
                };

        // Listener callbacks arrive on the same playback thread through a second Handler on its
        // Looper.
        Handler handler = new Handler(playbackThread.getLooper());

        MediaSourceFactory2.MediaSourceFactoryBuilder.ListenerEntry entry =
                new MediaSourceFactory2.MediaSourceFactoryBuilder.ListenerEntry();
        entry.handler = handler;
        entry.listener = listener;
        eventDispatcher.listeners.add(entry);
    }

    public DrmSession openSession(int licenseMode, Format format, byte[] offlineLicenseKeySetId)
            throws DrmSession.DrmSessionException {

        // Throws NullPointerException when the format has no DrmInitData.
        format.drmInitData.getClass();

        final Registrar<DrmSession> openSessionFuture = new Registrar<>();

        // Closed before posting, so the block below waits for a callback that follows this open
        // rather than one left open by an earlier call.
        licenseCondition.close();

        playbackHandler.post(new OpenSessionTask(this, licenseMode, offlineLicenseKeySetId, openSessionFuture, format));

        DrmSession drmSession;

        try {
            // Blocks until OpenSessionTask completes the Registrar. An interrupt or an execution
            // failure is reported and the method returns null.
            drmSession = openSessionFuture.get();
        } catch (ExecutionException | InterruptedException e) {

            ErrorReporter.report(e);
            return null;
        }

        // Waits until one of the dispatcher callbacks opens the condition.
        licenseCondition.block();

        Registrar<DrmSession.DrmSessionException> errorReference = new Registrar<>();

        playbackHandler.post(new SessionCheckTask(drmSession, this, errorReference));

        try {

            // A DrmSessionException recorded by SessionCheckTask is rethrown to the caller.
            if (errorReference.get() != null) throw errorReference.get();

            return drmSession;
        } catch (InterruptedException | ExecutionException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    public byte[] downloadLicense(Format format) throws DrmSession.DrmSessionException {
        // Opens with mode 2 and no key set id, while getLicenseDurationRemaining uses mode 1 with
        // an existing id; the new id comes back from LicenseDownloadTask.
        DrmSession drmSession = openSession(2, format, /* offlineLicenseKeySetId= */ null);
        Registrar<byte[]> offlineLicenseKeySetIdFuture = new Registrar<>();

        playbackHandler.post(
                new LicenseDownloadTask(drmSession, this, offlineLicenseKeySetIdFuture));
        try {
            byte[] keySetId = offlineLicenseKeySetIdFuture.get();
            // A null key set id throws NullPointerException; release still runs through finally.
            keySetId.getClass();
            return keySetId;
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            release();
        }
    }

    public Pair<Long, Long> getLicenseDurationRemaining(byte[] offlineLicenseKeySetId)
            throws DrmSession.DrmSessionException {
        // Holds this object's monitor for the whole query, so concurrent duration queries on one
        // helper run one after another.
        synchronized (this) {
            offlineLicenseKeySetId.getClass();
            DrmSession drmSession;
            try {
                drmSession = openSession(1, DEFAULT_PARAMS, offlineLicenseKeySetId);
            } catch (DrmSession.DrmSessionException e) {
                // Any other session error is rethrown unchanged.
                if (e.getCause() instanceof KeysExpiredException) {
                    // Offline license expired.
                    return Pair.create(0L, 0L);
                }
                throw e;
            }

            Registrar<Pair<Long, Long>> licenseDurationRemainingFuture = new Registrar<>();

            playbackHandler.post(new LicenseStatusTask(drmSession, this, licenseDurationRemainingFuture));

            try {
                return licenseDurationRemainingFuture.get();
            } catch (ExecutionException | InterruptedException e) {
                throw new IllegalStateException(e);
            } finally {
                release();
            }
        }
    }

    /**
     * Posts TaskRunnable on the playback thread and waits for it to finish. A failure while
     * waiting is only reported, not thrown.
     */
    public void release() {
        Registrar<Boolean> done = new Registrar<>();

        playbackHandler.post(new TaskRunnable(this, done));

        try {
            done.get();
        } catch (InterruptedException | ExecutionException e) {
            ErrorReporter.report(e);
        }
    }
}
