package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards check changes to the listener stored in the chip's i field. The field is read at each
 * event, so a later replacement takes effect, and nothing happens while it is null.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.i;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
