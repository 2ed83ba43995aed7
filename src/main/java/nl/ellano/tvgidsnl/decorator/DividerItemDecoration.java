/*
 * Reserves space above RecyclerView rows where a divider belongs, with the space sized by the
 * divider drawable's intrinsic height. An optional engine decides row by row whether that space is
 * kept; without an engine every row gets it. The divider drawable is tinted with the given color
 * when the decoration is built, either from the app's line resource or from a drawable the caller
 * supplies.
 */
package nl.ellano.tvgidsnl.decorator;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private DividerEngine mEngine;
    private int dividerColor;

    public DividerItemDecoration(Context context, int dividerColor, final DividerEngine engine) {
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        // SRC mode paints the given color in place of the drawable's own pixels.
        mDivider.setColorFilter(dividerColor, PorterDuff.Mode.SRC);
        mEngine = engine;
        this.dividerColor = dividerColor;
    }

    /**
     * The supplied drawable is tinted in place, so other users of the same drawable instance see
     * the color filter too.
     */
    public DividerItemDecoration(Context context, int dividerColor, Drawable item, final DividerEngine engine) {
        mDivider = item;
        mDivider.setColorFilter(dividerColor, PorterDuff.Mode.SRC);
        mEngine = engine;
        this.dividerColor = dividerColor;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The engine is asked about the row above: the position is shifted down by one, so the
        // first row (0) is passed as -1, and a view with no adapter position (-1) is passed as -2.
        int position = parent.getChildAdapterPosition(view);
        position -= 1;
        if (mEngine != null && !mEngine.shouldDrawDividerForPosition(position)) {
            // Zeroing the top removes the gap entirely rather than shrinking it.
            outRect.top = 0;
        } else {
            outRect.top = mDivider.getIntrinsicHeight();
        }
    }

    private int getColorForPosition(int position) {
        return mEngine == null ? dividerColor : mEngine.colorForDivider(position);
    }

    public interface DividerEngine {
        boolean shouldDrawDividerForPosition(int position);

        int colorForDivider(int position);
    }
}
