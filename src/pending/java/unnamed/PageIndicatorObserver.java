/*
 * Data-set observer that calls h() on the PageIndicatorView it was built with each time a change
 * is reported; it overrides no other callback.
 */
package unnamed;

import android.database.DataSetObserver;

import com.rd.PageIndicatorView;

public final class PageIndicatorObserver extends DataSetObserver {
    public final PageIndicatorView indicator;

    public PageIndicatorObserver(PageIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onChanged() {
        int i = PageIndicatorView.e;
        this.indicator.h();
    }
}
