/*
 * Filter that loads search suggestions for a suggestions adapter. Per android.widget.Filter,
 * performFiltering runs on a worker thread and publishResults on the UI thread. Queries run only
 * while the search view and its window are visible, and query failures become empty results. The
 * adapter's cursor is swapped only when a new, different cursor arrives.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
    /**
     * Must be a SuggestionsAdapter, since each method casts it to one.
     */
    public CursorAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        // Lets the adapter turn a result cursor into the text shown or inserted.
        return ((SuggestionsAdapter) this.adapter).convertToString((Cursor) obj);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        View view = suggestionsAdapter.searchView;
        // A null constraint is queried as an empty string.
        String query = charSequence == null ? "" : charSequence.toString();
        // A visibility of 0 is View.VISIBLE; a hidden view or window skips the query and yields no
        // results.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = suggestionsAdapter.getSearchManagerSuggestions(suggestionsAdapter.searchable, query);
                if (cursor != null) {
                    // getCount runs inside the try, so a failure while counting is also caught and
                    // logged.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A runtime failure gives a null cursor, which is reported below as zero results.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        FilterResults filterResults = new FilterResults();
        // The cursor itself is the result value, and its row count is the count.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorAdapter cursorAdapter = this.adapter;
        Cursor cursor = cursorAdapter.cursor;
        Object object = filterResults.values;
        // Null results and the current cursor are both ignored, so the adapter neither clears its
        // cursor nor receives the same one again.
        if (object == null || object == cursor) {
            return;
        }
        ((SuggestionsAdapter) cursorAdapter).changeCursor((Cursor) object);
    }
}
