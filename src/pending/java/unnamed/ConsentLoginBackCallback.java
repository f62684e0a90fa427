/*
 * Intercepts Back on the TV consent login activity so that an open dialog closes before the screen
 * does. A visible WithdrawConfirmDialog is checked first, then TVErrorAlertDialog, and only the
 * first visible one is handled on each press. When neither is showing, the callback disables
 * itself and then calls c() on the activity's OnBackPressedDispatcher.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.misazo.setting.presentation.tv.consent.login.TVWebViewConsentLoginActivity;

public final class ConsentLoginBackCallback extends wec {
    public final TVWebViewConsentLoginActivity activity;

    public ConsentLoginBackCallback(TVWebViewConsentLoginActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        TVWebViewConsentLoginActivity consentActivity = this.activity;
        Fragment withdrawDialog = consentActivity.getSupportFragmentManager().findFragmentByTag("WithdrawConfirmDialog");
        Fragment errorDialog = consentActivity.getSupportFragmentManager().findFragmentByTag("TVErrorAlertDialog");
        if (withdrawDialog != null && withdrawDialog.isVisible()) {
            // A visible dialog that is not a ComposeDialogFragment still consumes the press:
            // nothing is dismissed and nothing else runs.
            if (withdrawDialog instanceof ComposeDialogFragment) {
                ((ComposeDialogFragment) withdrawDialog).dismiss();
                return;
            }
            return;
        }
        if (errorDialog != null && errorDialog.isVisible()) {
            if (errorDialog instanceof ComposeDialogFragment) {
                ((ComposeDialogFragment) errorDialog).dismiss();
                return;
            }
            return;
        }
        // Disabling comes before the dispatcher call, so this callback is already off when c()
        // runs.
        setEnabled(false);
        consentActivity.getOnBackPressedDispatcher().c();
    }
}
