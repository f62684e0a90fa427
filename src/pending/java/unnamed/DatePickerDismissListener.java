/*
 * Click handler that calls every listener registered on the picker's positive-button collection
 * and then dismisses the picker.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class DatePickerDismissListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.MaterialDatePicker picker;

    public DatePickerDismissListener(com.google.android.material.datepicker.MaterialDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // Listeners run in the collection's iteration order. The picker is dismissed only after
        // all of them return, so a listener that throws leaves the picker open.
        Iterator it = picker.onPositiveButtonClickListeners.iterator();
        while (it.hasNext()) {
            PositiveButtonClickListener listener = (PositiveButtonClickListener) it.next();
            picker.getDateSelector().getSelection();
            listener.onPositiveButtonClick();
        }
        picker.dismiss();
    }
}
