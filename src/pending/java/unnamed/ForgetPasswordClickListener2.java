/*
 * Routes a click to one of two handlers chosen by kind, passing along the stored target and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.auth.activity.MBRegisterAIOActivity;

public final class ForgetPasswordClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ForgetPasswordClickListener2(int value, Object thisArg) {
        this.kind = value;
        this.target = thisArg;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a PackageViewHolder target; every other kind needs an
        // MBRegisterAIOActivity, and a mismatched target fails with ClassCastException.
        switch (this.kind) {
            case 0:
                PackageAccountAdapter.PackageViewHolder.onFreeUpgradeClick((PackageAccountAdapter.PackageViewHolder)this.target, view);
                break;
            default:
                MBRegisterAIOActivity.onHelpItemThreeClicked((MBRegisterAIOActivity)this.target, view);
        }
    }
}
