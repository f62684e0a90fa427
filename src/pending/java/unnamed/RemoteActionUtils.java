/*
 * Small helpers: one casts an object to RemoteAction, and the other calls p with the index and
 * then b with value and block on a ComposerImpl, in that order.
 */
package unnamed;

import android.app.RemoteAction;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;

public final class RemoteActionUtils {
    public static RemoteAction asRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    public static void configure(int index, ComposerImpl composerImpl, int value, Function2 block) {
        composerImpl.p(index);
        composerImpl.b(value, block);
    }
}
