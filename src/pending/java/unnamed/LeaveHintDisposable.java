/*
 * Disposable that, when disposed, resolves the activity behind the stored context and removes the
 * stored listener from its user-leave-hint listeners.
 */
package unnamed;

import android.content.Context;

public final class LeaveHintDisposable implements ch4 {
    public final Context context;

    public final slc listener;

    public LeaveHintDisposable(Context context, slc listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        PipHelper.findActivity(this.context).removeOnUserLeaveHintListener(this.listener);
    }
}
