/*
 * Supplies three fixed page titles (overview, request, response) read once from the transaction
 * activity's string resources, and answers page-count and per-position title lookups from that
 * array.
 */
package unnamed;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;
import com.misazo.player.R;

public final class ChuckerPagerAdapter extends androidx.fragment.app.p {
    public final String[] titles;
    
    public ChuckerPagerAdapter(final TransactionActivity transactionActivity, final androidx.fragment.app.k fragmentManager) {
        super(fragmentManager);
        // Array order fixes page positions: 0 is overview, 1 request, 2 response; the strings are
        // resolved only here, at construction.
        this.titles = new String[] { transactionActivity.getString(R.string.chucker_overview), transactionActivity.getString(R.string.chucker_request), transactionActivity.getString(R.string.chucker_response) };
    }
    
    // Page count.
    @Override
    public final int c() {
        return this.titles.length;
    }
    
    // Title of the page at the given position.
    @Override
    public final CharSequence d(final int n) {
        // Positions outside 0 to 2 throw ArrayIndexOutOfBoundsException from the array access.
        final String s = this.titles[n];
        return s;
    }
}
