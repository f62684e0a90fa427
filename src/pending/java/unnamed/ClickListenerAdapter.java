/*
 * Click listener that hides the given loading panel on every click; the constructor throws
 * NullPointerException for a null panel.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final HsdpLoadingPanel panel;

    public ClickListenerAdapter(HsdpLoadingPanel hsdpLoadingPanel) {
        Objects.requireNonNull(hsdpLoadingPanel);
        this.panel = hsdpLoadingPanel;
    }

    @Override
    public final void onClick(View view) {
        this.panel.hideLoading();
    }

}
