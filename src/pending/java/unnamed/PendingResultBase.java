/*
 * Base for pending results that run against a PlaybackSession. execute first notifies the
 * session's listeners and request callbacks unless silent is set. It then runs the subclass's
 * doExecute while holding the session lock, and turns a RequestFailedException into a failed
 * StatusResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class PendingResultBase extends BasePendingResult {
    public final boolean silent;
    public final PlaybackSession session;
    public PendingResultHolder resultHolder;

    public PendingResultBase(PlaybackSession playbackSession, boolean silent) {
        super(0);
        Objects.requireNonNull(playbackSession);
        this.session = playbackSession;
        this.silent = silent;
    }

    @Override
    public final RequestResult createFailedResult(Status status) {
        return new StatusResult(this, status);
    }

    /**
     * The holder is created on the first call, and the same one is returned afterwards.
     */
    public final ResultHolder getResultHolder() {
        if (this.resultHolder == null) {
            this.resultHolder = new PendingResultHolder(this);
        }

        return this.resultHolder;
    }

    public final void execute() {
        if (!this.silent) {
            PlaybackSession playbackSession = this.session;

            // Notifications run before the lock is taken. Iterating a CopyOnWriteArrayList walks a
            // snapshot, so listeners can register during the loop without a
            // ConcurrentModificationException.
            for (PlaybackSession.Listener listener : (CopyOnWriteArrayList<PlaybackSession.Listener>) playbackSession.listeners) {
                listener.onUpdate();
            }
            for (PlaybackSession.RequestCallback callback : (CopyOnWriteArrayList<PlaybackSession.RequestCallback>) playbackSession.callbacks) {
                callback.onSendingRemoteMediaRequest();
            }
        }

        try {
            synchronized (this.session.lock) {
                doExecute();
            }
        }
        catch (RequestFailedException exception) {
            // The failure becomes status code 2100 and is handed to e, wrapped in a StatusResult.
            Status status = new Status(2100, null, null, null);
            e(new StatusResult(this, status));
        }
    }

    public abstract void doExecute() throws RequestFailedException;
}
