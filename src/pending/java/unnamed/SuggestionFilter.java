/*
 * Search-suggestion filter over a zmg adapter. Under android.widget.Filter, performFiltering runs
 * on a worker thread and queries suggestions through zmg.h, and publishResults runs on the UI
 * thread and hands the new cursor to zmg.c. convertResultToString turns a chosen row into text
 * through zmg.d.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionFilter extends Filter {
    public ml3 cursorAdapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        ml3 cursorAdapter = this.cursorAdapter;
        return ((zmg)cursorAdapter).d((Cursor)resultValue);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        String string;
        zmg zmg2;
        Cursor cursor;
        zmg2 = (zmg)this.cursorAdapter;
        View searchView = zmg2.k;
        // A null constraint is queried as an empty string.
        if(constraint==null){
            string = "";
        } else {
            string = constraint.toString();
        }
        // The query runs only when both the view and its window report visibility 0 (VISIBLE);
        // otherwise there is no cursor.
        if(searchView.getVisibility()==0 && searchView.getWindowVisibility()==0){
            try {
                cursor = zmg2.h(zmg2.l, string);
                if(cursor != null) {
                    cursor.getCount();
                }
            }
            catch(RuntimeException throwable) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", throwable);
                cursor = null;
            }
        }
        else{
            cursor = null;
        }
        FilterResults results = new FilterResults();
        // Without a cursor the results carry count 0 and null values.
        if(cursor!=null) {
            results.count = cursor.getCount();
            results.values = cursor;
        }
        else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        ml3 suggestionsAdapter2 = this.cursorAdapter;
        Cursor oldCursor = ((ml3)suggestionsAdapter2).c;
        Object object = results.values;
        // The adapter is updated only when a new cursor arrived and it differs from the current
        // one, so null results leave the old cursor in place.
        if(object!=null && object!=oldCursor){
            Cursor newCursor = (Cursor)object;
            ((zmg)suggestionsAdapter2).c(newCursor);
        }
    }
}
