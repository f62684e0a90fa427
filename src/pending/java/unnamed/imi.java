/*
 * Menu listener that reads the current HttpTransaction through a.e().f.d() and the chosen part
 * through a.d(). If the part is REQUEST with a null request body, or RESPONSE with a null response
 * body, it shows a short toast instead. In every other case, including when no transaction is
 * present, it passes a chucker-export name ending in the current millis, plus null, to a.c.a. Both
 * paths return true.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Toast;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.misazo.player.R;

public final class imi implements MenuItem.OnMenuItemClickListener {
    public final lmi a;

    public imi(lmi a) {
        this.a = a;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HttpTransaction transaction = this.a.e().f.d();
        if (transaction != null) {
            bxc part = this.a.d();
            if (part == bxc.REQUEST && transaction.getRequestBody() == null
                    || part == bxc.RESPONSE && transaction.getResponseBody() == null) {
                Toast.makeText(this.a.getActivity(), R.string.chucker_file_not_saved_body_is_empty, 0).show();
                return true;
            }
        }
        this.a.c.a("chucker-export-" + System.currentTimeMillis(), null);
        return true;
    }
}
