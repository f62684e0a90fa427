/*
 * Serves as two callbacks over one target object. b reports a billing dialog result to the
 * ProxyBillingActivityV2 target's ResultReceiver, logs an unexpected outcome and finishes the
 * activity. onComplete passes a task to the target's a.m under the name "launchApplication". The
 * no-argument constructor stores an f6l built from r3l.a and INSTANCE as the target.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class ProxyBillingCallback implements o9, ifc {

    public static final y08 INSTANCE = new y08();
    public final Object target;

    public ProxyBillingCallback(Object obj) {
        this.target = obj;
    }

    public ProxyBillingCallback() {
        int tag = t0l.a;
        k7l[] modules = {r3l.a, INSTANCE};
        f6l provider = new f6l(modules);
        this.target = provider;
    }

    @Override
    public void b(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        n9 activityResult = (n9) result;
        Intent intent = activityResult.b;
        int responseCode = axl.e("ProxyBillingActivityV2", intent).a;
        ResultReceiver resultReceiver = activity.k;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int activityResultCode = activityResult.a;
        // Logs unless the result is Activity.RESULT_OK (-1) with response code 0, so result 0 with
        // response 0 still logs.
        if (activityResultCode != -1 || responseCode != 0) {
            String str = "Billing program info dialog finished with resultCode " + activityResultCode + " and billing's responseCode: " + responseCode;
            axl.h("ProxyBillingActivityV2", str);
        }
        activity.finish();
    }

    @Override
    public void onComplete(q3i task) {
        ((n0p) target).a.m("launchApplication", task);
    }

}
