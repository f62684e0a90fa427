/*
 * Dialog button listener that, on any click, starts a retry block for the dialog manager as a
 * coroutine on the default dispatcher. The manager's own scope runs the work, so it is tied to
 * that scope's lifetime.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler2 implements DialogInterface.OnClickListener {
    public final ads_mobile_sdk.AdsDialogManager manager;

    public DialogClickHandler2(ads_mobile_sdk.AdsDialogManager adsDialogManager) {
        this.manager = adsDialogManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ads_mobile_sdk.AdsDialogManager adsDialogManager = this.manager;
        // getClass serves as a null check, failing fast if the manager or its scope is null.
        adsDialogManager.getClass();
        CoroutineScopeProvider coroutineScopeProvider = adsDialogManager.scope;
        ads_mobile_sdk.RetryDialogBlock retryDialogBlock = new ads_mobile_sdk.RetryDialogBlock(adsDialogManager, null, 0);
        coroutineScopeProvider.getClass();
        ads_mobile_sdk.WrappedSuspendBlock wrappedSuspendBlock = new ads_mobile_sdk.WrappedSuspendBlock(retryDialogBlock, null);
        // The launch runs on CoroutineDispatchers.DEFAULT, so the click handler returns at once
        // and does not block the UI thread.
        BuildersKt.launch(coroutineScopeProvider, CoroutineDispatchers.DEFAULT, null, wrappedSuspendBlock, 2);
    }
}
