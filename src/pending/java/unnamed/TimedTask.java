/*
 * Base Runnable that stamps wall-clock and elapsed-realtime times at construction and runs the
 * subclass's execute only while host.e is false. A skipped run calls onSkipped, which does nothing
 * unless overridden. If execute throws an Exception, it goes to host.d with retry, and then
 * onSkipped is called.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedTask implements Runnable {
    public final nil host;
    public final long creationTime;
    public final long startElapsed;
    public final boolean retry;

    public TimedTask(nil host, boolean retry) {
        Objects.requireNonNull(host);
        this.host = host;
        this.creationTime = System.currentTimeMillis();
        this.startElapsed = SystemClock.elapsedRealtime();
        this.retry = retry;
    }

    public void onSkipped() {
    }

    @Override
    public final void run() {
        nil host = this.host;
        if (host.e) {
            onSkipped();
            return;
        }
        try {
            execute();
        }
        catch (Exception e) {
            host.d(e, false, retry);
            onSkipped();
        }
    }

    public abstract void execute() throws RemoteException;
}
