/*
 * Exposes named accessors for the parts of a native ad view, each storing or fetching a view under
 * a fixed string key in the shared view container. A getter and a setter for the same part use the
 * same key, so a view set through one is returned by the other; the media view has a getter but no
 * setter.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public final class NativeAdViewHolder
extends BaseAdView {
    public static final int $stable;

    static {
        $stable = 0;
    }

    public NativeAdViewHolder(AdActivity activity) {
        super(activity);
    }

    public final View getAdvertiserView() {
        // Each getter's key must match its setter's key exactly, or a stored view is no longer
        // found.
        return this.getNativeAdViewContainer().getView("3005");
    }

    public final View getBodyView() {
        return this.getNativeAdViewContainer().getView("3004");
    }

    public final View getCreativeSummaryView() {
        return this.getNativeAdViewContainer().getView("3014");
    }

    /**
     * Returns null when the stored value is absent or is not a MediaContentView.
     */
    public final MediaContentView getMediaView() {
        View view = this.getNativeAdViewContainer().getView("3010");
        if (view instanceof MediaContentView) {
            return (MediaContentView)view;
        }
        return null;
    }

    public final View getPriceView() {
        return this.getNativeAdViewContainer().getView("3007");
    }

    public final View getStoreView() {
        return this.getNativeAdViewContainer().getView("3006");
    }

    public final void setAdvertiserView(View view) {
        this.getNativeAdViewContainer().setView(view, "3005");
    }

    public final void setBodyView(View view) {
        this.getNativeAdViewContainer().setView(view, "3004");
    }

    public final void setCreativeSummaryView(View view) {
        this.getNativeAdViewContainer().setView(view, "3014");
    }

    public final void setPriceView(View view) {
        this.getNativeAdViewContainer().setView(view, "3007");
    }

    public final void setStoreView(View view) {
        this.getNativeAdViewContainer().setView(view, "3006");
    }
}
