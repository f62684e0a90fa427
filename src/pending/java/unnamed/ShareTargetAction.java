/*
 * Function1 that, given a ShareSession, passes the stored context, resolve info, enabled flag,
 * label and timestamp to BitMixerC.action and then closes the session.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareTargetAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean enabled;
    public final String label;
    public final long timestamp;

    public ShareTargetAction(
            Context context,
            ResolveInfo resolveInfo,
            boolean enabled,
            String label,
            long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.enabled = enabled;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object o) {
        ShareSession session = (ShareSession) o;
        Boolean enabled = this.enabled;
        // The timestamp goes to the action wrapped in a TextRange, not as a raw long.
        TextRange timestamp = new TextRange(this.timestamp);

        BitMixerC.action.invoke(context, resolveInfo, enabled, label, timestamp);
        // The session is closed only after the action returns; if the action throws, close is not
        // reached.
        session.close();
        return Unit.INSTANCE;
    }
}
