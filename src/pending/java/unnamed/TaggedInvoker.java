/*
 * One-argument function whose tag picks the action: tag 0 stores the argument in the payload's a
 * field and returns true, tag 1 wraps the payload in a new ha3, and any other tag passes the
 * payload activity and the argument to the activity class's static onViewModelResultObserved.
 */
package unnamed;

import com.misazo.activity.mobile.ui.auth.activity.MBRegisterAIOCreatePasswordActivity;
import kotlin.jvm.functions.Function1;

public final class TaggedInvoker implements Function1 {

    public final int tag;
    public final Object payload;

    public TaggedInvoker(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            case 0:
                ((owd) payload).a = (NodeData) arg;
                return Boolean.TRUE;
            case 1: {
                ich manager = (ich) payload;
                // The argument is cast to dh4, so another type throws ClassCastException, but only
                // the payload reaches ha3.
                dh4 input = (dh4) arg;
                return new ha3(manager);
            }
            default:
                MBRegisterAIOCreatePasswordActivity activity = (MBRegisterAIOCreatePasswordActivity) payload;
                return MBRegisterAIOCreatePasswordActivity.onViewModelResultObserved(activity, (Resource) arg);
        }
    }
}
