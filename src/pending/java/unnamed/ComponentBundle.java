/*
 * Groups fifteen collaborators into one immutable holder so they can be passed around as a single
 * argument: two string ValueSources, network, cache, time, session, error tracking, a state
 * repository, scheduler, a RateLimit, clipboard, preferences, playback state, an ExecutorBinding
 * and an Executor. The constructor only assigns fields and checks nothing, so nulls pass straight
 * through to whoever reads them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComponentBundle {
    public final ValueSource<String> titleSource;
    public final ValueSource<String> subtitleSource;
    public final NetworkClient networkClient;
    public final CacheStore cacheStore;
    public final TimeSource timeSource;
    public final SessionStore sessionStore;
    public final ErrorTracker errorTracker;
    public final StateRepository settingsStore;
    public final Scheduler scheduler;
    public final RateLimit logger;
    public final Clipboard clipboard;
    public final Preferences preferences;
    public final PlaybackState playbackState;
    public final ExecutorBinding eventSink;
    public final Executor executor;


    /**
     * The parameter order differs from the field order: playbackState comes before preferences
     * here, so callers must follow this signature rather than the field list.
     */
    public ComponentBundle(ValueSource<String> titleSource, ValueSource<String> subtitleSource, NetworkClient networkClient,
    CacheStore cacheStore, TimeSource timeSource, SessionStore sessionStore,
            ErrorTracker errorTracker, StateRepository settingsStore, Scheduler scheduler,
             RateLimit logger, Clipboard clipboard, PlaybackState playbackState, Preferences preferences,
            ExecutorBinding eventSink, Executor executor) {
        this.titleSource = titleSource;
        this.subtitleSource = subtitleSource;
        this.networkClient = networkClient;
        this.cacheStore = cacheStore;
        this.timeSource = timeSource;
        this.sessionStore = sessionStore;
        this.errorTracker = errorTracker;
        this.settingsStore = settingsStore;
        this.scheduler = scheduler;
        this.logger = logger;
        this.clipboard = clipboard;
        this.preferences = preferences;
        this.playbackState = playbackState;
        this.eventSink = eventSink;
        this.executor = executor;
    }
}
