/*
 * Click listener that routes to one of two handlers picked by kind, passing the stored object and
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object clicked;

    public NavigationClickListener(int i, Object obj) {
        this.kind = i;
        this.clicked = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the stored object to be the main activity and calls its help
                // center handler; an object of another type fails here with ClassCastException.
                MBMainActivity.onHelpCenterOptionClicked((MBMainActivity) this.clicked, view);
                break;
            default:
                // Any kind other than 0 treats the stored object as a SetNewPasswordFragment.
                SetNewPasswordFragment.onForgetPasswordClicked((SetNewPasswordFragment) this.clicked, view);
                break;
        }
    }
}
