/*
 * Click listener whose kind value chooses the action on the stored fragment target.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher7 implements View.OnClickListener
{
    public final int kind;
    public final androidx.fragment.app.f target;

    public ClickDispatcher7(final androidx.fragment.app.f target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // With kind 0 the target must be a SetNewPasswordFragment, and the click toggles its
        // password eye; any other kind casts the target to DismissibleSheet and dismisses it. A
        // target that does not match its kind throws ClassCastException.
        switch (this.kind) {
            default: {
                ((DismissibleSheet)this.target).dismiss();
                return;
            }
            case 0: {
                SetNewPasswordFragment.onEyePasswordClicked((SetNewPasswordFragment)this.target, view);
            }
        }
    }
}
