/*
 * On dispose, finds the ComponentActivity behind the stored context and removes the stored
 * listener from its user-leave-hint listeners. If there is no such activity, the null return makes
 * dispose throw.
 */
package unnamed;

import android.content.Context;

public final class UserLeaveHintDisposable implements jl4 {
    public final Context context;
    public final UserLeaveHintCallback listener;

    public UserLeaveHintDisposable(Context context, UserLeaveHintCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        PictureInPictureUtils.findComponentActivity(this.context).removeOnUserLeaveHintListener(this.listener);
    }
}
