/*
 * Forwards cursor data-set events to one of two targets chosen by kind. Kind 0 sets or clears a
 * SuggestionsAdapter's dataValid and notifies its views; any other kind re-shows or dismisses a
 * SuggestionDialog.
 */
package app.cursor;

import android.database.DataSetObserver;

import widget.SuggestionDialog;
import widget.SuggestionsAdapter;

public final class DelegatingObserver extends DataSetObserver {
    /**
     * The target must be of the type its kind expects, otherwise the cast in each callback throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DelegatingObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                SuggestionsAdapter adapter = (SuggestionsAdapter) this.target;
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                break;
            default:
                SuggestionDialog dialog = (SuggestionDialog) this.target;
                // show runs only when the popup is already showing, so a change event does not
                // open a hidden dialog.
                if (dialog.popup.isShowing()) {
                    dialog.show();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                SuggestionsAdapter adapter = (SuggestionsAdapter) this.target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                break;
            default:
                ((SuggestionDialog) this.target).dismiss();
                break;
        }
    }
}
