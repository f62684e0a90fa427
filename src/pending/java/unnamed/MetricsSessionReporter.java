/*
 * Runnable that creates a media metrics service for the given context and copies its log session
 * id into the builder of a shared session holder. When metrics are enabled, it first registers the
 * service with the player. If the service cannot be created, it only logs a warning.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;

public final class MetricsSessionReporter implements Runnable {
  public final Context context;
  public final boolean enableMetrics;

  public final androidx.media3.exoplayer.d player;

  public final SessionHolder sessionHolder;

  public MetricsSessionReporter(
      Context context,
      boolean enableMetrics,
      androidx.media3.exoplayer.d player,
      SessionHolder sessionHolder) {
    this.context = context;
    this.enableMetrics = enableMetrics;
    this.player = player;
    this.sessionHolder = sessionHolder;
  }

  @Override
  public final void run() {
    Context context = this.context;
    boolean enableMetrics = this.enableMetrics;
    androidx.media3.exoplayer.d player = this.player;
    SessionHolder sessionHolder = this.sessionHolder;
    MetricsService metricsService = MetricsService.create(context);
    // Null means the platform metrics service is unavailable, so the session id is left unset.
    if (metricsService == null) {
      Reporter.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
      return;
    }
    if (enableMetrics) {
      player.s.M(metricsService);
    }
    LogSessionId logSessionId = metricsService.getLogSessionId();
    // The holder is locked so the builder update does not interleave with other code synchronizing
    // on it.
    synchronized (sessionHolder) {
      SessionHolder.SessionBuilder sessionBuilder = sessionHolder.builder;
      // Throws NullPointerException if the holder has no builder yet.
      sessionBuilder.getClass();
      sessionBuilder.setLogSessionId(logSessionId);
    }
  }
}
