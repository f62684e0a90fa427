/*
 * One Runnable type covers two deferred jobs, chosen by kind. The required types of first and
 * second differ per kind, so a mismatched pair fails with ClassCastException at run time.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Kind 0 passes first's d method a SwitchTask built from first and second, plus the label
        // "read". Every other kind registers a broadcast receiver.
        switch (this.kind) {
            case 0:
                ((org.chromium.net.impl.i) this.first).d(new SwitchTask(1, (org.chromium.net.impl.i) this.first, (ReadCallback) this.second), "read");
                return;
            default:
                DisplayInfoMonitor.DisplayInfo displayInfo = ((DisplayInfoMonitor) this.first).new DisplayInfo();
                IntentFilter intentFilter = new IntentFilter();
                // The DisplayInfo receiver, bound to the DisplayInfoMonitor in first, is
                // registered on the Context in second for this single connectivity action.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ((Context) this.second).registerReceiver(displayInfo, intentFilter);
                return;
        }
    }
}
