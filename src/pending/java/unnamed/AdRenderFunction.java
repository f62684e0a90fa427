/*
 * Turns a Void-input step into a rendering call: apply ignores its argument and passes the
 * context, payload, view and activity fixed at construction to the x0j object taken from
 * component.b.f. It returns that object's future.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

public final class AdRenderFunction implements ef0 {
    public final ads_mobile_sdk.f7 component;
    public final Context context;
    public final String payload;
    public final View view;
    public final Activity activity;

    public AdRenderFunction(ads_mobile_sdk.f7 component, Context context, String payload, View view, Activity activity) {
        this.component = component;
        this.context = context;
        this.payload = payload;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void ignored = (Void) obj;
        // The x0j object is fetched through get() on every apply call, not once at construction.
        return ((x0j) this.component.b.f.get()).b(this.context, this.payload, this.view, this.activity);
    }
}
