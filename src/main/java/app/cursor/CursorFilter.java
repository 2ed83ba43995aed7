/*
 * Runs the suggestion query for a typed constraint and hands the resulting cursor to the adapter.
 * performFiltering queries only while the search view and its window are both visible, and turns
 * any RuntimeException into an empty result. publishResults then installs a new cursor through
 * changeCursor.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import widget.SuggestionsAdapter;

public final class CursorFilter extends Filter {
    /**
     * Set by CursorAdapter.getFilter; every method here casts it to SuggestionsAdapter.
     */
    public CursorAdapter adapter;

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // A null constraint is queried as the empty string.
        String str = "";
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        if (constraint != null) {
            str = constraint.toString();
        }
        Cursor cursor = null;
        // 0 is View.VISIBLE, so a hidden view or window skips the query and yields a count of 0.
        if (suggestionsAdapter.searchView.getVisibility() == 0 && suggestionsAdapter.searchView.getWindowVisibility() == 0) {
            try {
                cursor = suggestionsAdapter.runQuery(suggestionsAdapter.query, str);
                if (cursor != null) {
                    // The row count is touched inside the try so that a RuntimeException from it
                    // is logged and becomes an empty result.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = this.adapter.cursor;
        // A null result, or the cursor already installed, leaves the adapter unchanged, so a
        // failed query keeps the previous suggestions.
        if (!(results.values == null || results.values == oldCursor)) {
            ((SuggestionsAdapter) this.adapter).changeCursor((Cursor) results.values);
        }
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return ((SuggestionsAdapter) this.adapter).convertToString((Cursor) resultValue);
    }
}
