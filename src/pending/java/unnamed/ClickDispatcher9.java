/*
 * Single click listener that routes each tap to one of two static handlers, chosen by the kind
 * code fixed at construction and given the stored target.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.activity.setting.MBChangeLanguageActivity;

public final class ClickDispatcher9 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher9(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MBChangeLanguageActivity.forwardSaveButtonClick((MBChangeLanguageActivity) this.target, view);
                return;
            // Every kind other than 0 lands here, so target must then be a SearchFragment or the
            // cast throws ClassCastException.
            default:
                SearchFragment.onEngLanguageClick((SearchFragment) this.target, view);
                return;
        }
    }
}
