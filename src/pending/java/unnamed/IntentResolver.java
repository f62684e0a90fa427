/*
 * Declares a deprecated abstract hook that turns an Intent into a pending task.
 */
package unnamed;

import android.content.Intent;

@Deprecated
public abstract class IntentResolver {
    @Deprecated
    public abstract PendingTask resolveIntent(Intent intent);
}
