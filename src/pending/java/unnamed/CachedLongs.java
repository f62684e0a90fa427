/*
 * Pairs an NtpUtils owner and a ClockListener with an atomic slot for a long array; the slot
 * starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedLongs {
  public final NtpUtils owner;
  public final ClockListener listener;
  public final AtomicReference<long[]> cache;

  public CachedLongs(NtpUtils owner, ClockListener listener) {
    this.owner = owner;
    this.listener = listener;
    this.cache = new AtomicReference<>();
  }
}
