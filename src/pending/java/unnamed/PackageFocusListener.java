/*
 * Focus listener for a package card that restyles its auto button and layout background when focus
 * changes. Both branches apply rounded styles with radius 8 through ViewStyler using the
 * presenter's context. Gaining focus also logs and switches both views to a second set of colour
 * resources and style flags. Losing focus restores the first set.
 */
package unnamed;

import android.view.View;

import com.misazo.player.R;

public final class PackageFocusListener
        implements View.OnFocusChangeListener {
    /**
     * Must be a PackagePresenter.PackageViewHolder; onFocusChange casts it on every call.
     */
    public final androidx.leanback.widget.k.a holder;
    public final PackagePresenter styleConfig;

    public PackageFocusListener(
            androidx.leanback.widget.k.a holder,
            PackagePresenter styleConfig
    ) {
        this.holder = holder;
        this.styleConfig = styleConfig;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        androidx.leanback.widget.k.a holder = this.holder;
        PackagePresenter styleConfig = this.styleConfig;

        // On focus the layout keeps gray_333333 but takes orangeWarning as its second colour,
        // while the button gets other colour resources and flag 1.
        if (hasFocus) {
            Logger4.INSTANCE.log("focus on ");
            AccountPackageCardView view = ((PackagePresenter.PackageViewHolder) holder).packageView;
            ViewStyler.applyRoundedStyle(
                    view.getPackageAutoButton(),
                    styleConfig.context,
                    8.0F,
                    2131100851,
                    2131100908,
                    1
                    );
            ViewStyler.applyRoundedStyle(
                    view.getPackageLinearLayout(),
                    styleConfig.context,
                    8.0F,
                    R.color.gray_333333,
                    R.color.orangeWarning,
                    2
                    );
        } else {
            // Without focus the button uses flag 2 and the layout flag 0, with other colour
            // resources than in the focused state.
            AccountPackageCardView view = ((PackagePresenter.PackageViewHolder) holder).packageView;
            ViewStyler.applyRoundedStyle(
                    view.getPackageAutoButton(),
                    styleConfig.context,
                    8.0F,
                    2131099771,
                    2131099894,
                    2
                    );
            ViewStyler.applyRoundedStyle(
                    view.getPackageLinearLayout(),
                    styleConfig.context,
                    8.0F,
                    R.color.gray_333333,
                    2131099771,
                    0
                    );
        }
    }
}
