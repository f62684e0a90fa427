/*
 * Overrides c to copy its int argument into the static field TransactionActivity.d_3.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

public final class TransactionPageListener extends ViewPager.l {

    @Override
    public final void c(int i) {
        TransactionActivity.d_3 = i;
    }
}
