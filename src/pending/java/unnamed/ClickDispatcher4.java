/*
 * Click listener whose kind picks the action: kind 0 passes the click to TvPackageActivity's
 * handler, and any other kind calls a(true) on the target.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target's type must match kind, or the cast throws.
        switch (this.kind) {
            case 0:
                TvPackageActivity.onNotPackageButtonClicked((TvPackageActivity) this.target, view);
                break;
            default:
                ((ads_mobile_sdk.rr1) this.target).a(true);
                break;
        }
    }
}
