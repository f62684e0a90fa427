/*
 * Handles a queue-item fetch result. It logs a warning when status.f is nonzero, clears the
 * queue's pending request, and, if items are still pending, reposts the queue's fetch task after
 * 500 ms.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * Handles the result of a queue item fetch and schedules the next fetch if items are pending.
 */
public final class QueueFetchCallback implements ResultCallback {
  public final ItemQueue queue;

  public QueueFetchCallback(ItemQueue queue) {
    this.queue = queue;
  }

  @Override
  public final void onResult(ResultData data) {
    // data must be a PlaybackSession.Result, or the cast throws ClassCastException.
    ResultData result = (PlaybackSession.Result) data;
    ItemQueue queue = this.queue;
    Status status = result.getStatus();
    int statusCode = status.f;
    if (statusCode != 0) {
      CastLogger castLogger = queue.logger;
      String statusMessage = status.g;
      StringBuilder sb = new StringBuilder(91);
      sb.append("Error fetching queue items, statusCode=");
      sb.append(statusCode);
      sb.append(", statusMessage=");
      sb.append(statusMessage);
      Log.w(castLogger.tag, castLogger.format(sb.toString(), new Object[0]));
    }
    queue.pendingRequest = null;
    if (!queue.pendingItems.isEmpty()) {
      Handler handler = queue.handler;
      // Removing first keeps at most one delayed run of fetchTask queued on this handler.
      handler.removeCallbacks(queue.fetchTask);
      handler.postDelayed(queue.fetchTask, 500L);
    }
  }
}
