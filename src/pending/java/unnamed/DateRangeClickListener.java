/*
 * Dialog click listener that captures one date-range choice when it is built and, on click, passes
 * the title, option, label, start date and end date to its owning DateRangeDialog's onRangeChosen.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Date;

public final class DateRangeClickListener implements DialogInterface.OnClickListener {
    public final String title;
    public final DateRangeDialog.Option option;
    public final String label;
    public final Date startDate;
    public final Date endDate;
    public final DateRangeDialog owner;

    public DateRangeClickListener(DateRangeDialog owner, String title, DateRangeDialog.Option option, String label, Date startDate, Date endDate) {
        this.owner = owner;
        this.title = title;
        this.option = option;
        this.label = label;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.onRangeChosen(this.title, this.option, this.label, this.startDate, this.endDate);
    }
}
