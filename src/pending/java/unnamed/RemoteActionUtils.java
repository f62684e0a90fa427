package unnamed;

import android.app.RemoteAction;

public final class RemoteActionUtils {
    public static RemoteAction asRemoteAction(Object obj) {
        return (RemoteAction) obj;
    }

    public static void configure(int index, lj6 composerImpl, int value, qy2 block) {
        composerImpl.p(index);
        composerImpl.b(value, block);
    }
}
