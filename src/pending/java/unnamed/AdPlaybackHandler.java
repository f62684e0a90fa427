/*
 * Tracks which ad-tag session owns the period the player is in and hands the player over to it.
 * Sessions are kept in two maps, one keyed by the ads id from the timeline's ad state and one
 * keyed by media source. A session becomes current only if it is found by ads id and is also a
 * value in the source map. The nested PlayerListener re-resolves the current session and preloads
 * the next session's ads on discontinuities and non-empty timeline changes. It only preloads on
 * repeat or shuffle changes, since those alter which period comes next. setPlayer must be called
 * on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;

import java.util.HashMap;
import java.util.List;

public final class AdPlaybackHandler implements AdLoader {
    public boolean playerSet;
    public PlayerHandle nextPlayer;
    public PlayerHandle player;
    /**
     * The session the player is attached to. It is replaced only through
     * maybeUpdateCurrentSession, which also moves the player between sessions.
     */
    public AdTagSession currentSession;
    public final Context context;
    public final ImaSupport.Configuration configuration;
    public final ImaSupport.SdkFactory sdkFactory;
    public final PlayerListener playerListener;
    public List<String> supportedMimeTypes;
    public final HashMap<Object, AdTagSession> sessionsByAdsId;
    public final HashMap<AdsMediaKey, AdTagSession> sessionsBySource;
    public final MediaTimeline.Period period;
    public final MediaTimeline.Window window;

    static {
        // Runs once when the class is loaded, before any instance exists.
        LibraryRegistry.register("media3.exoplayer.ima");
    }

    public AdPlaybackHandler(Context context, ImaSupport.Configuration configuration, AdPlaybackHandler.Factory factory) {
        // Stores the application context rather than the context passed in.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        sdkFactory = factory;
        playerListener = new PlayerListener();
        com.google.common.collect.k.b emptyHolder = com.google.common.collect.k.b;
        supportedMimeTypes = com.google.common.collect.c0.e;
        sessionsByAdsId = new HashMap<>();
        sessionsBySource = new HashMap<>();
        period = new MediaTimeline.Period();
        window = new MediaTimeline.Window();
    }

    /**
     * Asks the session that owns the following period to preload its ads. It does nothing when
     * there is no player, the timeline is empty, no period follows, the period has no ads id, or
     * that id maps to the current session.
     */
    public static void maybePreloadAds(AdPlaybackHandler handler) {
        MediaTimeline.Period period = handler.period;
        PlayerHandle player = handler.player;
        if (player != null) {
            MediaTimeline timeline = player.currentTimeline();
            if (!timeline.isEmpty()) {
                // The next period depends on repeat and shuffle mode, so the listener calls this
                // again when either changes. A result of -1 means no period follows.
                int nextIndex = timeline.nextPeriodIndex(player.currentPeriodIndex(), handler.period, handler.window, player.repeatMode(), player.shuffleModeEnabled());
                if (nextIndex != -1) {
                    timeline.period(nextIndex, period, false);
                    Object adsId = period.adState.adsId;
                    if (adsId != null) {
                        AdTagSession session = handler.sessionsByAdsId.get(adsId);
                        if (session != null && session != handler.currentSession) {
                            // Both positions come from the timeline in microseconds and are
                            // converted to milliseconds: the next period's start position within
                            // its window and the period's offset in that window.
                            session.preloadAds(TimeUtil.usToMs((Long) timeline.periodPosition(handler.window, period, period.windowIndex, -9223372036854775807L).second), TimeUtil.usToMs(period.positionInWindowUs));
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the session for the player's current period and switches to it only if it differs
     * from the current one. The old session is detached by posting a DetachTask to its own
     * handler, so the detach runs later on that handler. The new session takes the player, is
     * registered as its listener and is sent the current timeline. If it already has ad state, an
     * ads manager and is initialized, a pending ad from a different ad group than the one at the
     * content position is discarded.
     */
    public final void maybeUpdateCurrentSession() {
        AdTagSession oldSession = this.currentSession;
        PlayerHandle player = this.player;
        AdTagSession newSession = null;
        if (player != null) {
            MediaTimeline timeline = player.currentTimeline();
            if (!timeline.isEmpty()) {
                Object adsId = timeline.period(player.currentPeriodIndex(), period, false).adState.adsId;
                if (adsId != null) {
                    AdTagSession candidate = sessionsByAdsId.get(adsId);
                    // A session that was removed from the source map is no longer eligible, even
                    // if its ads id is still present in the timeline.
                    if (candidate != null && sessionsBySource.containsValue(candidate)) {
                        newSession = candidate;
                    }
                }
            }
        }
        if (oldSession != newSession) {
            if (oldSession != null) {
                PlayerHandle oldPlayer = oldSession.player;
                // getClass throws NullPointerException if the old session has no player, so
                // detaching requires one.
                oldPlayer.getClass();
                oldSession.handler.post(new DetachTask(oldSession, oldPlayer));
            }
            this.currentSession = newSession;
            if (newSession != null) {
                PlayerHandle currentPlayer = this.player;
                // newSession is non-null only when player was non-null above, so this check holds
                // on that path.
                currentPlayer.getClass();
                newSession.player = currentPlayer;
                currentPlayer.addListener(newSession);
                boolean playWhenReady = currentPlayer.playWhenReady();
                newSession.onTimelineChanged(currentPlayer.currentTimeline(), 1);
                com.google.ads.interactivemedia.v3.impl.d adsManager = newSession.adsManager;
                if (!AdState.NONE.equals(newSession.adState) && adsManager != null && newSession.initialized) {
                    long contentPositionMs = AdTagSession.getContentPositionMs(currentPlayer, newSession.timeline, newSession.period);
                    // The content position and duration are turned back into microseconds to find
                    // the ad group. The result is -1 when no group covers the position.
                    int groupIndex = newSession.adState.adGroupIndexForPosition(TimeUtil.msToUs(contentPositionMs), TimeUtil.msToUs(newSession.contentDurationMs));
                    if (groupIndex != -1) {
                        AdTagSession.PendingAd pendingAd = newSession.pendingAd;
                        if (pendingAd != null && pendingAd.groupIndex != groupIndex) {
                            newSession.config.getClass();
                            adsManager.p(JavaScriptMessage.MsgType.discardAdBreak);
                        }
                    }
                    if (playWhenReady) {
                        adsManager.t();
                    }
                }
            }
        }
    }

    /**
     * Clearing player before calling maybeUpdateCurrentSession makes it resolve to no session,
     * which detaches the current one before every session is released. A session held in both maps
     * has release called once for each map.
     */
    public final void release() {
        PlayerHandle player = this.player;
        if (player != null) {
            player.removeListener(playerListener);
            this.player = null;
            maybeUpdateCurrentSession();
        }
        nextPlayer = null;
        HashMap<AdsMediaKey, AdTagSession> sessionsBySource = this.sessionsBySource;
        for (AdTagSession session : sessionsBySource.values()) {
            session.release();
        }
        sessionsBySource.clear();
        HashMap<Object, AdTagSession> sessionsByAdsId = this.sessionsByAdsId;
        for (AdTagSession session : sessionsByAdsId.values()) {
            session.release();
        }
        sessionsByAdsId.clear();
    }

    /**
     * Only records the pending player and flags that one was set. The player listener is not added
     * here. A null player is accepted, and a non-null one must use the main looper as its
     * application looper.
     */
    public final void setPlayer(PlayerHandle nextPlayer) {
        Preconditions2.checkState(Looper.myLooper() == Looper.getMainLooper());
        Preconditions2.checkState(nextPlayer == null || nextPlayer.applicationLooper() == Looper.getMainLooper());
        this.nextPlayer = nextPlayer;
        this.playerSet = true;
    }

    public final class PlayerListener implements PlayerHandle.Listener {
        @Override
        public final void onPositionDiscontinuity(PlayerHandle.PositionInfo oldPosition, PlayerHandle.PositionInfo newPosition, int reason) {
            AdPlaybackHandler handler = AdPlaybackHandler.this;
            handler.maybeUpdateCurrentSession();
            AdPlaybackHandler.maybePreloadAds(handler);
        }

        @Override
        public final void onRepeatModeChanged(int repeatMode) {
            AdPlaybackHandler.maybePreloadAds(AdPlaybackHandler.this);
        }

        @Override
        public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            AdPlaybackHandler.maybePreloadAds(AdPlaybackHandler.this);
        }

        @Override
        public final void onTimelineChanged(MediaTimeline timeline, int reason) {
            // An empty timeline is ignored, so the current session stays attached until a
            // non-empty timeline arrives.
            if (timeline.isEmpty()) {
                return;
            }
            AdPlaybackHandler handler = AdPlaybackHandler.this;
            handler.maybeUpdateCurrentSession();
            AdPlaybackHandler.maybePreloadAds(handler);
        }
    }

    public static final class Factory implements ImaSupport.SdkFactory {}
}
