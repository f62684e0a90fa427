package unnamed;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity;

/**
 * Callback that dispatches on a fixed mode to either the main activity or an element sink.
 */
public final class SwitchedInvoker implements Callback1 {
    public final int mode;
    public final Object target;

    public SwitchedInvoker(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Object receiver = target;
        // Mode 0 needs an MBMonomaxMainActivity target and a LogoutState argument. Any other mode
        // needs an ElementSink and a NodeChain.Element, else the casts throw.
        switch (mode) {
            case 0:
                return MBMonomaxMainActivity.onLogoutState((MBMonomaxMainActivity) receiver, (LogoutState) o);
            default:
                ((ElementSink) receiver).accept((NodeChain.Element) o);
                // This branch always reports Boolean.TRUE after handing the element on.
                return Boolean.TRUE;
        }
    }
}
