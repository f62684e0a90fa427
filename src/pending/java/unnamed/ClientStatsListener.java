/*
 * Forwards playback callbacks into the session statistics of the wrapper's analytics provider. A
 * status update replaces the stored status event, while a client event is appended to the event
 * list, both tagged with the stats' session id. Either callback does nothing when the wrapper has
 * no analytics handle.
 */
package unnamed;

import java.util.Objects;

public final class ClientStatsListener extends PlaybackSession.Callback {
   public final CastSessionWrapper host;

   public ClientStatsListener(CastSessionWrapper wrapper) {
      super();
      Objects.requireNonNull(wrapper);
      this.host = wrapper;
   }

   @Override
   public final void onStatusUpdated() {
      CastSessionWrapper wrapper = this.host;
      PlaybackSession session = wrapper.session;
      MediaStatus status;
      // A missing session leaves status null, which skips recording below.
      if (session != null) {
         status = session.getMediaStatus();
      } else {
         status = null;
      }

      AnalyticsHandle handle = wrapper.analytics;
      if (handle != null && status != null) {
         // The delegate is cast without a check, so a handle with another delegate type throws
         // ClassCastException.
         SessionStats stats = ((AnalyticsProvider)handle.delegate).sessionStats();
         StatusSnapshot snapshot = new StatusSnapshot(status);
         StatusEvent event = new StatusEvent(snapshot);
         StatusEvent current = stats.statusEvent;
         // A pending event of type 2 is not replaced.
         if (current == null || current.type != 2) {
            event.sessionId = stats.sessionId;
            stats.statusEvent = event;
         }
      }
   }

   @Override
   public final void onClientEvent(String id, long firstValue, int intValue, long secondValue, long thirdValue) {
      AnalyticsHandle handle = this.host.analytics;
      if (handle != null) {
         SessionStats stats = ((AnalyticsProvider)handle.delegate).sessionStats();
         ClientEvent event = new ClientEvent(id);
         event.firstValue = firstValue;
         event.intValue = intValue;
         event.secondValue = secondValue;
         event.thirdValue = thirdValue;
         ClientEventRecord record = new ClientEventRecord(event);
         record.sessionId = stats.sessionId;
         // Events accumulate; nothing here removes or deduplicates them.
         stats.events.add(record);
      }
   }
}
