/*
 * Reads a licence client's status map, parses the remaining licence and playback durations into a
 * Pair and hands it to a callback, sending any failure to the callback's onError instead. The
 * token from the resource holder is released back to the client after success or failure.
 */
package unnamed;

import android.util.Pair;

import java.util.Map;
import java.util.Objects;

public final class LicenseInfoFetcher implements Runnable {
  public final LicenseCallback callback;
  public final LicenseClient client;
  public final ResourceHolder holder;

  public LicenseInfoFetcher(LicenseClient licence, ResourceHolder resourceHolder, LicenseCallback licenceCallback) {
    this.holder = resourceHolder;
    this.callback = licenceCallback;
    this.client = licence;
  }

  @Override
  public final void run() {
    LicenseCallback callback = this.callback;
    LicenseClient client = this.client;
    ReferenceLock.Token token = this.holder.token;
    try {
      Map<String, String> status = client.getStatusMap();
      Pair<Long, Long> pair = null;
      if (status != null) {
        // -9223372036854775807L is Long.MIN_VALUE + 1 and marks a duration that is absent or
        // unparsable; for example "abc" makes parseLong throw and leaves this marker.
        long playbackDurationRemaining = -9223372036854775807L;
        long licenseDurationRemaining;
        try {
          String licenseDurationRemainingString = status.get("LicenseDurationRemaining");
          licenseDurationRemaining = licenseDurationRemainingString != null ? Long.parseLong(licenseDurationRemainingString) : -9223372036854775807L;
        } catch (NumberFormatException e) {
          licenseDurationRemaining = -9223372036854775807L;
        }
        try {
          String playbackDurationRemainingString = status.get("PlaybackDurationRemaining");
          if (playbackDurationRemainingString != null) {
            playbackDurationRemaining = Long.parseLong(playbackDurationRemainingString);
          }
        } catch (NumberFormatException e) {
          // Keeps the unset value.
        }
        pair = new Pair<>(licenseDurationRemaining, playbackDurationRemaining);
      }
      // A null status map leaves pair null, so requireNonNull throws NullPointerException, which
      // the outer catch passes to onError.
      pair = Objects.requireNonNull(pair);
      callback.onResult(pair);
    } catch (Throwable e) {
      try {
        callback.onError(e);
      } finally {
        // In finally so the token is released even if onError itself throws.
        client.release(token);
      }
      return;
    }
    client.release(token);
  }
}
