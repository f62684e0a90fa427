/*
 * Swaps the background of the bound item's container on each focus change: bg_select_white_border
 * while the view has focus and bg_select_gray once it loses focus, so exactly one of the two is
 * always set after a change.
 */
package unnamed;

import android.view.View;

import com.misazo.player.R;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final FocusItemAdapter.ViewHolder holder;

    public FocusBackgroundListener(FocusItemAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusItemAdapter.ViewHolder viewHolder = this.holder;
        if (hasFocus) {
            viewHolder.binding.container.setBackgroundResource(R.drawable.bg_select_white_border);
        } else {
            viewHolder.binding.container.setBackgroundResource(R.drawable.bg_select_gray);
        }
    }
}
