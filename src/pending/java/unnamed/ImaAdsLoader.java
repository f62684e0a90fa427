/*
 * Ties IMA ad trackers to a media3 player. Trackers sit in two maps, one keyed by the ads id in a
 * period's ad playback state and one keyed by ad. At most one tracker is active, meaning it is
 * attached to the player as a listener. On discontinuities and on timeline, repeat or shuffle
 * changes, the inner listener recomputes the active tracker and asks the next period's tracker to
 * preload. setPlayer must run on the main thread and only records a pending player, while the
 * update methods read currentPlayer; release detaches everything and empties both maps.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.media3.common.Timeline;

public final class ImaAdsLoader implements AdsLoader {
   public final Context appContext;
   public List<String> pendingAdTags;
   /**
    * Looked up with the ads id of the current or next period; a tracker found here becomes active
    * only if it is also a value of adTrackersByAd.
    */
   public final HashMap<Object, AdTracker> adTrackersByPeriod;
   public final HashMap<AdsKey, AdTracker> adTrackersByAd;
   public final PlayerListener playerListener;
   public final AdsConfig.Settings adsLoaderSettings;
   public final AdsConfig.Factory adsLoaderFactory;
   /**
    * Scratch objects reused by every timeline query; each call overwrites them, so nothing read
    * from them is kept across calls.
    */
   public final Timeline.Period periodScratch;
   public final Timeline.Window2 windowScratch;
   public boolean playerSet;
   public Player currentPlayer;
   public Player pendingPlayer;
   /**
    * The tracker currently listening to currentPlayer, or null when none matches the current
    * period.
    */
   public AdTracker activeMediaTracker;

   public static final class ImaAdsLoaderOptions implements AdsConfig.Factory {
   }

   static {
      LibraryInfo.registerModule("media3.exoplayer.ima");
   }

   public ImaAdsLoader(Context context, AdsConfig.Settings adsLoaderSettings, ImaAdsLoader.ImaAdsLoaderOptions adsLoaderFactory) {
      // The application context is stored so that the loader does not keep a shorter-lived
      // context, such as an activity, alive.
      this.appContext = context.getApplicationContext();
      this.adsLoaderSettings = adsLoaderSettings;
      this.adsLoaderFactory = adsLoaderFactory;
      this.playerListener = new ImaAdsLoader.PlayerListener();
      // Read only for its class-initialization side effect.
      com.google.common.collect.k.b builder = com.google.common.collect.k.b;
      this.pendingAdTags = com.google.common.collect.c0.e;
      this.adTrackersByPeriod = new HashMap<>();
      this.adTrackersByAd = new HashMap<>();
      this.periodScratch = new Timeline.Period();
      this.windowScratch = new Timeline.Window2();
   }

   /**
    * Finds the period played after the current one under the player's repeat and shuffle modes. If
    * that period has an ads id whose tracker is not the active one, the tracker is told to
    * preload. It receives the period's start position and its offset in the window, both converted
    * from microseconds to milliseconds.
    */
   public static void updateAdPosition(ImaAdsLoader loader) {
      Timeline.Period period = loader.periodScratch;
      Player player = loader.currentPlayer;
      if (player != null) {
         Timeline timeline = player.getCurrentTimeline();
         if (!timeline.isEmpty()) {
            int nextPeriodIndex = timeline.getNextPeriodIndex(
               player.getCurrentPeriodIndex(),
               loader.periodScratch,
               loader.windowScratch,
               player.getRepeatMode(),
               player.getShuffleModeEnabled()
            );
            // -1 is media3's unset index, returned when no period follows, for example at the end
            // of a playlist with repeat off.
            if (nextPeriodIndex == -1) {
               return;
            }

            timeline.getPeriod(nextPeriodIndex, period, false);
            Object adsId = period.adPlaybackState.adsId;
            if (adsId == null) {
               return;
            }

            AdTracker tracker = loader.adTrackersByPeriod.get(adsId);
            AdTracker activeTracker = loader.activeMediaTracker;
            // The active tracker is skipped because it already follows the player through its
            // listener.
            if (tracker != null && tracker != activeTracker) {
               // The time argument is media3's unset time, so getPeriodPosition uses the window's
               // default position; .second is that position in microseconds.
               tracker.preloadAds(
                  Util.usToMs((Long) timeline.getPeriodPosition(loader.windowScratch, period, period.windowIndex, -9223372036854775807L).second),
                  Util.usToMs(period.positionInWindow)
               );
            }
         }
      }
   }

   /**
    * Chooses the tracker for the current period's ads id, or null if there is none. When the
    * choice changes, a task is posted to the old tracker's handler with its player. The new
    * tracker is then bound to currentPlayer, registered as a listener and given the current
    * timeline.
    */
   public final void updateActiveAdTracker() {
      AdTracker previousTracker = this.activeMediaTracker;
      Player player = this.currentPlayer;
      AdTracker newTracker = null;
      if (player != null) {
         Timeline timeline = player.getCurrentTimeline();
         if (!timeline.isEmpty()) {
            Object adsId = timeline.getPeriod(player.getCurrentPeriodIndex(), this.periodScratch, false).adPlaybackState.adsId;
            if (adsId != null) {
               AdTracker tracker = this.adTrackersByPeriod.get(adsId);
               if (tracker != null && this.adTrackersByAd.containsValue(tracker)) {
                  newTracker = tracker;
               }
            }
         }
      }

      if (previousTracker != newTracker) {
         if (previousTracker != null) {
            Player previousPlayer = previousTracker.player;
            previousPlayer.getClass();
            previousTracker.handler.post(new TrackerTask(0, previousTracker, previousPlayer));
         }

         this.activeMediaTracker = newTracker;
         if (newTracker != null) {
            Player activePlayer = this.currentPlayer;
            activePlayer.getClass();
            newTracker.player = activePlayer;
            activePlayer.addListener(newTracker);
            boolean playWhenReady = activePlayer.getPlayWhenReady();
            newTracker.onTimelineChanged(activePlayer.getCurrentTimeline(), 1);
            com.google.ads.interactivemedia.v3.impl.d adsManager = newTracker.adsManager;
            if (!AdPlaybackState.NONE.equals(newTracker.adPlaybackState) && adsManager != null && newTracker.initialized) {
               long contentPosition = AdTracker.getContentPeriodPosition(activePlayer, newTracker.timeline, newTracker.period);
               // Looks up the ad group due at the player's content position, converting that
               // position and the stored content duration from milliseconds to microseconds; -1
               // means no group.
               int adGroupIndex = newTracker.adPlaybackState.getAdGroupIndexForPosition(
                  Util.msToUs(contentPosition),
                  Util.msToUs(newTracker.contentDuration)
               );
               if (adGroupIndex != -1) {
                  AdTracker.AdInfo pendingAdInfo = newTracker.pendingAdInfo;
                  // If a pending ad belongs to a different group than the one at the current
                  // position, the ads manager is sent a discardAdBreak message.
                  if (pendingAdInfo != null && pendingAdInfo.adGroupIndex != adGroupIndex) {
                     newTracker.configuration.getClass();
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

   public final void release() {
      Player player = this.currentPlayer;
      if (player != null) {
         // The listener is removed and currentPlayer nulled before updateActiveAdTracker runs.
         // That way the call computes no tracker and posts the task for the previously active one.
         player.removeListener(this.playerListener);
         this.currentPlayer = null;
         this.updateActiveAdTracker();
      }

      this.pendingPlayer = null;
      Iterator iterator = this.adTrackersByAd.values().iterator();

      while (iterator.hasNext()) {
         ((AdTracker)iterator.next()).release();
      }

      this.adTrackersByAd.clear();
      iterator = this.adTrackersByPeriod.values().iterator();

      while (iterator.hasNext()) {
         ((AdTracker)iterator.next()).release();
      }

      this.adTrackersByPeriod.clear();
   }

   /**
    * Throws IllegalStateException unless called on the main thread with either a null player or
    * one whose application looper is the main looper.
    */
   public final void setPlayer(Player player) {
      boolean onMainThread;
      if (Looper.myLooper() == Looper.getMainLooper()) {
         onMainThread = true;
      } else {
         onMainThread = false;
      }

      Assertions.checkState(onMainThread);
      boolean usesMainLooper;
      if (player != null && player.getApplicationLooper() != Looper.getMainLooper()) {
         usesMainLooper = false;
      } else {
         usesMainLooper = true;
      }

      Assertions.checkState(usesMainLooper);
      this.pendingPlayer = player;
      this.playerSet = true;
   }

   public final class PlayerListener implements Player.Listener {
      @Override
      public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
         ImaAdsLoader loader = ImaAdsLoader.this;
         loader.updateActiveAdTracker();
         ImaAdsLoader.updateAdPosition(loader);
      }

      @Override
      public final void onRepeatModeChanged(int repeatMode) {
         ImaAdsLoader.updateAdPosition(ImaAdsLoader.this);
      }

      @Override
      public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
         ImaAdsLoader.updateAdPosition(ImaAdsLoader.this);
      }

      @Override
      public final void onTimelineChanged(Timeline timeline, int reason) {
         if (timeline.isEmpty()) {
            return;
         }
         // The active tracker is recomputed before the preload step, so updateAdPosition already
         // skips a tracker that just became active.
         ImaAdsLoader loader = ImaAdsLoader.this;
         loader.updateActiveAdTracker();
         ImaAdsLoader.updateAdPosition(loader);
      }
   }
}
