/*
 * Handles the buttons of an error dialog shown from the product screen. The secondary button
 * starts playback of the held product, passing the chosen profile's id when a profile was given.
 * Dismissing the dialog clears the selected product in the activity's view model. The primary and
 * tertiary buttons do nothing.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;

public final class ProductOptionDialogListener implements ErrorDialogFragment.ErrorDialogListener {
    public final MBProductMainActivity activity;
    public final ProductDetailState item;
    public final ProfileInfo selection;

    public ProductOptionDialogListener(MBProductMainActivity activity, ProductDetailState productDetailState, ProfileInfo profileInfo) {
        this.activity = activity;
        this.item = productDetailState;
        this.selection = profileInfo;
    }

    @Override // unnamed.ErrorDialogFragment.ErrorDialogListener
    public final void onClickPrimaryButton() {
    }

    @Override // unnamed.ErrorDialogFragment.ErrorDialogListener
    public final void onClickSecondaryButton() {
        ProductDetailState productDetailState = this.item;
        // Without a product nothing is launched, but a missing profile still launches, with a null
        // id.
        if (productDetailState != null) {
            ProfileInfo profileInfo = this.selection;
            this.activity.launchPlayer(productDetailState, profileInfo != null ? Integer.valueOf(profileInfo.id) : null);
        }
    }

    @Override // unnamed.ErrorDialogFragment.ErrorDialogListener
    public final void onClickTertiaryButton() {
    }

    @Override // unnamed.ErrorDialogFragment.ErrorDialogListener
    public final void onDialogDismiss() {
        int i = MBProductMainActivity.defaultFlags;
        ProductMainViewModel viewModel = this.activity.getViewModel();
        // Both the plain field and the value held by mutableProduct are cleared, so neither path
        // keeps the old product.
        viewModel.selectedProduct = null;
        viewModel.mutableProduct.setValue(null);
    }
}
