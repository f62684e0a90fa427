/*
 * Routes a view click by kind. Kind 0 passes the value, an account menu view holder, and the view
 * to its buy-package handler; any other kind treats the value as a date picker dialog.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object value;

    public ClickDispatcher2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                AccountMenuAdapter.AccountMenuViewHolder.onBuyPackageButtonClick((AccountMenuAdapter.AccountMenuViewHolder) obj, view);
                return;
            default:
                com.google.android.material.datepicker.e picker = (com.google.android.material.datepicker.e) obj;
                // For each registered listener, picker.b().P() runs before listener.a(), and the
                // dialog is dismissed only after the loop ends.
                for (Iterator iterator = picker.a.iterator(); iterator.hasNext();) {
                    q0b listener = (q0b) iterator.next();
                    picker.b().P();
                    listener.a();
                }
                picker.dismiss();
                return;
        }
    }
}
