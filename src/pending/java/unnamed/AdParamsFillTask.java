/*
 * Builds an ad parameter map on whatever thread runs this task. Contributions from every
 * contributor in the holder's bundle are gathered into a fresh map and merged into the caller's
 * map. holder.applyTo then receives that map, and five fixed keys are written last. The caller's
 * map is filled in place and is not returned, so the caller must keep its own reference to read
 * the result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

import ads_mobile_sdk.AdParamsHolder;
import ads_mobile_sdk.ParamsBundle;

public final class AdParamsFillTask implements Runnable {

    public final Activity activity;
    public final String bidData;
    public final Context context;

    public final AdParamsHolder holder;

    public final HashMap params;
    public final View view;

    public AdParamsFillTask(final AdParamsHolder holder, final HashMap params, final Context context,
                            final View view2, final Activity activity, final String bidData) {
        this.holder = (AdParamsHolder) holder;
        this.params = params;
        this.context = context;
        this.view = view2;
        this.activity = activity;
        this.bidData = bidData;
    }

    @Override
    public final void run() {
        final AdParamsHolder holder = this.holder;
        final ParamsBundle bundle = holder.bundle;
        // Throws NullPointerException here if the holder's bundle is null, before any contributor
        // runs.
        bundle.getClass();
        final HashMap hashMap = new HashMap();
        for (final ParamsContributor contributor : (Set<ParamsContributor>) bundle.contributors) {
            contributor.contribute(hashMap);
        }
        final HashMap params = this.params;
        params.putAll(hashMap);
        holder.applyTo(params);
        // These puts come after the merge and applyTo, so they replace any same-named keys set by
        // a contributor or by the holder.
        params.put("f", "c");
        params.put("ctx", this.context);
        params.put("view", this.view);
        params.put("act", this.activity);
        params.put("bds", this.bidData);
    }
}
