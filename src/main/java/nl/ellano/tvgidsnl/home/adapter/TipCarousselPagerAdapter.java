/*
 * Supplies ViewPager pages, one for each tip in the given list. Every page is inflated from the
 * tip carousel layout, given 20dp side margins and bound by the column delegate's view holder. The
 * page's root view serves both as the view added to the container and as the key object returned
 * to the pager. That is why isViewFromObject compares by identity and destroyItem removes that
 * same view.
 */
package nl.ellano.tvgidsnl.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.databinding.LayoutTipCarousselBinding;
import nl.ellano.tvgidsnl.helper.Utils;
import nl.ellano.tvgidsnl.home.adapter.delegate.TipCarousselItemDelegate;
import nl.ellano.tvgidsnl.home.adapter.model.TipltemModel;

public class TipCarousselPagerAdapter extends PagerAdapter {

    private LayoutInflater mInflater;
    private Context context;
    private List<Tip> items;
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;


    public TipCarousselPagerAdapter(Context context, List<Tip> items, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        this.context = context;
        this.items = items;
        this.mInflater = LayoutInflater.from(context);
        this.contentInteractionInterface = contentInteractionInterface;
    }

    @Override
    public int getCount() {
        // There is one page for each tip, read live from the list passed to the constructor.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page's root view itself, so identity is enough to match a
        // view to its key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Tip tipModel = items.get(position);
        LayoutTipCarousselBinding view = LayoutTipCarousselBinding.inflate(mInflater, container, false);

        // Sets 20dp, converted to pixels, as the left and right margins of the page's inner view,
        // so every page is inset the same way.
        int margin20 = (int) Utils.convertDpToPixel(20);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.elevator.getLayoutParams();
        params.leftMargin = margin20;
        params.rightMargin = margin20;
        view.elevator.setLayoutParams(params);

        // Every page gets a model list of all the tips, not just its own. The holder receives this
        // whole list along with this page's tip and index 0.
        List<TipltemModel> pageItems = new ArrayList<TipltemModel>();
        for (Tip tip : items) {
            TipltemModel tipltemModel = new TipltemModel(tip);
            pageItems.add(tipltemModel);
        }

       new TipCarousselItemDelegate.TipCarousselItemViewHolder(view).bind(new TipltemModel((tipModel)), pageItems, 0, contentInteractionInterface);
        // The view is added to the container before it is returned, as the PagerAdapter contract
        // expects.
        container.addView(view.getRoot());
        return view.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same root view that instantiateItem returned as the key.
        container.removeView((View) object);
    }

}
