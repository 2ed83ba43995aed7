/*
 * Pager adapter for four onboarding tour pages, each a title and a message taken from string
 * resources by position. instantiateItem inflates a text item, attaches it to the pager and
 * returns that root view as the page key, which isViewFromObject matches by identity and
 * destroyItem removes again.
 */
package nl.ellano.tvgidsnl.tour.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.LayoutTourTextItemBinding;

public class TourTextPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater mInflater;

    public TourTextPagerAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // attachToParent is false because the view is added explicitly on the next line, as
        // PagerAdapter expects instantiateItem to do.
        final LayoutTourTextItemBinding layoutBinding = LayoutTourTextItemBinding.inflate(mInflater, collection, false);
        collection.addView(layoutBinding.getRoot());
        switch (position) {
            case 0:
                layoutBinding.title.setText(context.getString(R.string.tour_1_title));
                layoutBinding.subtitle.setText(context.getString(R.string.tour_1_message));
                break;
            case 1:
                layoutBinding.title.setText(context.getString(R.string.tour_2_title));
                layoutBinding.subtitle.setText(context.getString(R.string.tour_2_message));
                break;
            case 2:
                layoutBinding.title.setText(context.getString(R.string.tour_3_title));
                layoutBinding.subtitle.setText(context.getString(R.string.tour_3_message));
                break;
            case 3:
                layoutBinding.title.setText(context.getString(R.string.tour_4_title));
                layoutBinding.subtitle.setText(context.getString(R.string.tour_4_message));
                break;
            // Unreachable while getCount returns 4, since the pager asks only for positions 0 to
            // 3; any other position would keep the layout's own texts.
            default:
                break;
        }
        return layoutBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Must match the cases in instantiateItem; raising it without adding a case gives pages
        // whose text is never set.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
