/*
 * Receives indicator value updates, stores the new value on the drawer, and invalidates the page
 * indicator view so it redraws with it.
 */
package unnamed;

import com.rd.PageIndicatorView;

public final class PageIndicatorListener implements IndicatorValueController.UpdateListener {
    public IndicatorController viewModel;
    public PageIndicatorView indicatorView;
    public IndicatorSettings settings;

    public final void onIndicatorUpdate(IndicatorValue indicator) {
        this.viewModel.drawer.value = indicator;
        this.indicatorView.invalidate();
    }
}
