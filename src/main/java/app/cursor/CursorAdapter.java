/*
 * Adapts an Android Cursor to list and dropdown rows and supplies a Filter that swaps in new
 * cursors. changeCursor is the one place that installs a cursor. It moves the content and data-set
 * observers from the old cursor to the new one, caches the "_id" column index, sets dataValid and
 * notifies attached views. The count, item, id and view methods all read these shared fields, so
 * they return rows only after a non-null cursor has been installed.
 */
package app.cursor;

import support.ChangeObserver;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import util.UrlBuilder;
import widget.SuggestionsAdapter;

public abstract class CursorAdapter extends BaseAdapter implements Filterable {
    /**
     * True only while a non-null cursor is installed by changeCursor; a data-set observer of kind
     * 0 also sets it on change and clears it on invalidation.
     */
    public boolean dataValid;
    public boolean autoRequery;
    public Cursor cursor;
    /**
     * Index of the "_id" column in the current cursor, or -1 after a null cursor was installed;
     * getItemId reads row ids from it.
     */
    public int rowIdColumn;
    public ChangeObserver changeObserver;
    public DelegatingObserver dataSetObserver;
    public CursorFilter cursorFilter;

    public abstract void bindView(View view, Cursor cursor2);

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup viewGroup);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike getDropDownView, which returns null, this throws when there is no valid cursor,
        // so callers must check getCount first.
        if (this.dataValid) {
            if (this.cursor.moveToPosition(position)) {
                View v = convertView;
                // A recycled convertView is rebound in place; newView runs only when none is
                // offered.
                if (convertView == null) {
                    v = newView(parent);
                }
                bindView(v, this.cursor);
                return v;
            }
            throw new IllegalStateException(UrlBuilder.concat(position, "couldn't move cursor to position "));
        }
        throw new IllegalStateException("this should only be called when the cursor is valid");
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (this.dataValid) {
            this.cursor.moveToPosition(position);
            View view = convertView;
            if (view == null) {
                // New dropdown views are inflated from SuggestionsAdapter's layoutId and inflater,
                // so this path requires the adapter to be that subclass or the cast throws.
                SuggestionsAdapter adapter = (SuggestionsAdapter) this;
                int layoutId = adapter.layoutId;
                view = adapter.inflater.inflate(layoutId, parent, false);
            }
            bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    @Override
    public final int getCount() {
        // With no cursor, or after invalidation, the adapter reports zero rows, so views show an
        // empty list instead of reading the cursor.
        if (!(this.dataValid && this.cursor != null)) {
            return 0;
        }
        return this.cursor.getCount();
    }

    @Override
    public final Object getItem(int position) {
        if (this.dataValid && this.cursor != null) {
            // Returns the cursor itself, moved to the row; a later move by any caller changes what
            // the returned object points at.
            this.cursor.moveToPosition(position);
            return this.cursor;
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        if (this.dataValid && this.cursor != null && this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(this.rowIdColumn);
        }
        // 0 is returned whenever there is no valid row to read an id from.
        return 0;
    }

    @Override
    public final Filter getFilter() {
        // Created once on first request and reused, with the adapter wired in before it is
        // returned.
        if (this.cursorFilter == null) {
            this.cursorFilter = new CursorFilter();
            this.cursorFilter.adapter = this;
        }
        return this.cursorFilter;
    }

    public void changeCursor(Cursor newCursor) {
        Cursor oldCursor = this.cursor;
        // Passing the cursor already installed changes nothing, and nulling oldCursor keeps that
        // cursor from being closed below.
        if (newCursor == oldCursor) {
            oldCursor = null;
        } else {
            if (!(oldCursor == null || this.changeObserver == null)) {
                oldCursor.unregisterContentObserver(this.changeObserver);
            }
            if (!(oldCursor == null || this.dataSetObserver == null)) {
                oldCursor.unregisterDataSetObserver(this.dataSetObserver);
            }
            this.cursor = newCursor;
            if (newCursor != null) {
                if (this.changeObserver != null) {
                    newCursor.registerContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    newCursor.registerDataSetObserver(this.dataSetObserver);
                }
                // Throws if the new cursor has no "_id" column; by then the field is already
                // replaced and the observers are registered on it.
                this.rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the new one is installed and views have been
        // notified.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }
}
