/*
 * Contract for a playback output that covers muting, binding surfaces to output targets, start and
 * close. It has a readiness check whose default reports ready at once. It also nests a closed set
 * of seven singleton playback states.
 */
package unnamed;

import android.view.Surface;

import java.util.Map;
import kotlin.coroutines.Continuation;

public interface PlaybackSurface {

    /**
     * Coroutine-style signature, but the default returns TRUE directly and never suspends, so
     * implementations that need to wait must override it.
     */
    default Object awaitReady(Continuation<? super Boolean> continuation) {
        return Boolean.TRUE;
    }

    void setMuted(boolean z);

    /**
     * One surface per output target.
     */
    void setSurfaces(Map<OutputTarget, ? extends Surface> map);

    void start();

    void close();

    /**
     * Each state is a field-less singleton reached through INSTANCE, so states can be compared by
     * identity.
     */
    abstract class PlaybackState {

        public static final class IdleState extends PlaybackState {
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class BufferingState extends PlaybackState {
            public static final BufferingState INSTANCE = new BufferingState();
        }

        public static final class PlayingState extends PlaybackState {
            public static final PlayingState INSTANCE = new PlayingState();
        }

        public static final class PausedState extends PlaybackState {
            public static final PausedState INSTANCE = new PausedState();
        }

        public static final class EndedState extends PlaybackState {
            public static final EndedState INSTANCE = new EndedState();
        }

        public static final class ErrorState extends PlaybackState {
            public static final ErrorState INSTANCE = new ErrorState();
        }

        public static final class ReleasedState extends PlaybackState {
            public static final ReleasedState INSTANCE = new ReleasedState();
        }
    }
}
