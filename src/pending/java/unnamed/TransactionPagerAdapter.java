/*
 * A fragment pager adapter with three fixed pages, whose titles are the overview, request and
 * response strings loaded once in the constructor. c returns the length of the titles array, 3.
 */
package unnamed;

import androidx.fragment.app.k;
import androidx.fragment.app.p;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;
import com.misazo.player.R;

public final class TransactionPagerAdapter extends p {
    public final String[] titles;

    public TransactionPagerAdapter(TransactionActivity transactionActivity, k manager) {
        super(manager);
        String[] pageTitles = new String[3];
        this.titles = pageTitles;
        pageTitles[0] = transactionActivity.getString(R.string.chucker_overview);
        this.titles[1] = transactionActivity.getString(R.string.chucker_request);
        this.titles[2] = transactionActivity.getString(R.string.chucker_response);
    }

    @Override
    public final int c() {
        return this.titles.length;
    }

    @Override
    public final CharSequence d(int i) {
        // Positions outside 0 to 2 throw ArrayIndexOutOfBoundsException.
        String str = this.titles[i];
        return str;
    }
}
