/*
 * Dialog click handler that builds an ACTION_EDIT intent on CalendarContract.Events.CONTENT_URI
 * for a calendar event and fills it from its fields. It always adds title, location and
 * description, adds the begin and end times only when they are set, and hands the finished intent
 * to host.c.a.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class CalendarEventClickListener implements DialogInterface.OnClickListener {
    public final String title;
    public final String location;
    public final String description;
    public final Long beginTime;
    public final Long endTime;
    public final ads_mobile_sdk.fq1 host;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final Intent putExtra = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
        putExtra.getClass();
        putExtra.putExtra("title", this.title);
        putExtra.putExtra("eventLocation", this.location);
        putExtra.putExtra("description", this.description);
        final Number beginTime = this.beginTime;
        // beginTime and endTime are optional, and each is added as a long only when non-null, so a
        // missing time is left out of the intent rather than sent as 0.
        if (beginTime != null) {
            putExtra.putExtra("beginTime", beginTime.longValue());
        }
        final Long endTime = this.endTime;
        if (endTime != null) {
            putExtra.putExtra("endTime", (long)endTime);
        }
        // setFlags replaces any flags already on the intent; it runs after the extras and before
        // the intent is passed on.
        putExtra.setFlags(268435456);
        this.host.c.a(putExtra);
    }

    public CalendarEventClickListener(final String title, final String location, final String description, final Long beginTime, final Long endTime, final ads_mobile_sdk.fq1 host) {
        this.title = title;
        this.location = location;
        this.description = description;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.host = host;
    }
}
