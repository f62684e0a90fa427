/*
 * Click handler for an error dialog. It dismisses the dialog first, then passes the stored deep
 * link to the presenter taken from the fragment's lazyPresenter.
 */
package unnamed;

import android.view.View;

public final class DeeplinkClickListener implements View.OnClickListener {
    public final ErrorDialogFragment dialog;
    public final DeepLink deeplinkHolder;

    public DeeplinkClickListener(final ErrorDialogFragment dialog, final DeepLink deeplinkHolder) {
        this.dialog = dialog;
        this.deeplinkHolder = deeplinkHolder;
    }

    @Override
    public void onClick(View clickView) {
        ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
        ErrorDialogFragment fragment = this.dialog;
        fragment.dismiss();
        String deeplink = this.deeplinkHolder.getDeeplink();
        // A missing link is passed on as an empty string, so handleDeepLink never receives null.
        if (deeplink == null) {
            deeplink = "";
        }

        ((DeepLinkRouter) fragment.lazyPresenter.getValue()).handleDeepLink(deeplink);
    }
}
