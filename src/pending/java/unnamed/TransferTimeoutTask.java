/*
 * Runnable with two modes chosen by kind. With 0 it executes a ScheduledWork payload. Any other
 * value treats the payload as a TransferRecord: it logs a timeout, tells each listener, then
 * finishes the record.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Runs a scheduled work item, or reports a transfer as timed out and notifies its listeners.
 */
public final class TransferTimeoutTask implements Runnable {
  public final int kind;
  public final Object payload;

  public TransferTimeoutTask(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((ScheduledWork) payload).execute();
        break;
      default:
        final TransferRecord record = (TransferRecord) payload;
        CastLogger logger = TransferRecord.logger;
        Object[] notifyArgs = new Object[2];
        Object[] timeoutArgs = new Object[1];
        // Both log calls get 0 as the transfer type, and the notify message adds reason 101.
        notifyArgs[0] = timeoutArgs[0] = 0;
        Log.i(logger.tag, logger.format("transfer with type = %d has timed out", timeoutArgs));
        notifyArgs[1] = 101;
        logger.log("notify failed transfer with type = %d, reason = %d", notifyArgs);
        Set listeners = record.listeners;
        // Iterates a HashSet copy, so a listener can change record.listeners from onTimeout
        // without breaking the loop.
        for (Iterator iterator = new HashSet<>(listeners).iterator(); iterator.hasNext(); ) {
          TransferListener listener = (TransferListener) iterator.next();
          listener.onTimeout();
        }
        // finish runs only after every listener has been told.
        record.finish();
    }
  }
}
