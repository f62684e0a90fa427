/*
 * Item decoration that paints a band behind a year grid for each selected range taken from the
 * picker. For each pair with both ends set, onDraw turns the start and end millis into year
 * positions and derives the first and last rows by dividing by the layout manager's F. It then
 * draws one rectangle per row whose view is available, inset at top and bottom by values held on
 * the picker. Nothing is drawn unless the RecyclerView uses a YearAdapter and a GridLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c;

import java.util.Calendar;
import java.util.Iterator;
import kotlin.Pair;

public final class RangeHighlightDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both Calendars are reused for every range and every draw pass and are overwritten with
     * setTimeInMillis each time.
     */
    public final Calendar startCalendar = CalendarUtils.newCalendar(null);
    public final Calendar endCalendar = CalendarUtils.newCalendar(null);
    public final c picker;

    public RangeHighlightDecoration(c picker) {
        this.picker = picker;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (!(recyclerView.getAdapter() instanceof YearAdapter) || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        YearAdapter adapter = (YearAdapter) recyclerView.getAdapter();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        for (Iterator iterator = this.picker.c_3.G().iterator(); iterator.hasNext(); ) {
            Pair range = (Pair) iterator.next();
            Long l = (Long) range.first;
            Long l2 = (Long) range.second;
            if (l != null && l2 != null) {
                this.startCalendar.setTimeInMillis(l.longValue());
                this.endCalendar.setTimeInMillis(l2.longValue());
                // Field 1 is Calendar.YEAR; subtracting the adapter's base value turns a year into
                // a grid position, e.g. a year 4 above the base gives position 4.
                int year = this.startCalendar.get(1) - adapter.picker.d.a.c;
                int year2 = this.endCalendar.get(1) - adapter.picker.d.a.c;
                View startView = gridLayoutManager.s(year);
                View endView = gridLayoutManager.s(year2);
                int i = gridLayoutManager.F;
                // Integer division gives the row, e.g. with F = 3, positions 4 and 10 fall in rows
                // 1 and 3, and rows 1 through 3 are drawn.
                int i2 = year / i;
                int i3 = year2 / i;
                for (int i4 = i2; i4 <= i3; i4++) {
                    View rowView = gridLayoutManager.s(gridLayoutManager.F * i4);
                    if (rowView != null) {
                        int top = rowView.getTop();
                        c owner = this.picker;
                        int top2 = top + owner.h.d.a.top;
                        int bottom = rowView.getBottom();
                        c owner2 = this.picker;
                        int bottom2 = bottom - owner2.h.d.a.bottom;
                        // On the first row the band starts at the horizontal middle of the start
                        // view, and on other rows at 0. On the last row it ends at the middle of
                        // the end view, and otherwise at the RecyclerView's width, so middle rows
                        // span the full width. A missing start or end view widens the band to that
                        // edge.
                        int left = i4 == i2 && startView != null ? (startView.getWidth() / 2) + startView.getLeft() : 0;
                        int width = (i4 != i3 || endView == null) ? recyclerView.getWidth() : (endView.getWidth() / 2) + endView.getLeft();
                        canvas.drawRect(left, top2, width, bottom2, owner2.h.h);
                    }
                }
            }
        }
    }
}
