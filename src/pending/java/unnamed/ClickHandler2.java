/*
 * Click listener that forwards every click on its view to the view model's b method, passing the
 * session item captured at construction.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final zlf viewModel;
    public final SessionInfo item;

    public ClickHandler2(zlf viewModel, SessionInfo item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewModel.b(this.item);
    }
}
