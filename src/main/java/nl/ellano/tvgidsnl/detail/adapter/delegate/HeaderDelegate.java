/*
 * Renders section header rows with a title and an optional subtitle link for a list of
 * BaseCellModel items, and claims only positions that hold a HeaderCellModel. The center-content
 * flag given at construction is applied once per holder, when the holder is created, and fixes the
 * width of the header container. Binding sets the texts, picks the title colour from the model's
 * colour mode, and shows or hides the subtitle. Tapping a visible subtitle passes the model's page
 * type to the content interaction interface, if one was supplied.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.databinding.ItemHeaderBinding;
import nl.ellano.tvgidsnl.detail.adapter.model.HeaderCellModel;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.ColorUtil;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;

public class HeaderDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    private boolean mCenterContent;

    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;

    public HeaderDelegate(Context ctx, boolean centercontent, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        this.contentInteractionInterface = contentInteractionInterface;
        mInflater = LayoutInflater.from(ctx);
        mCenterContent = centercontent;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // instanceof is false for a null entry, so null items are never claimed here.
        return (items.get(position) instanceof HeaderCellModel);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemHeaderBinding binding = ItemHeaderBinding.inflate(mInflater, parent, false);
        return new HeaderViewHolder(binding, mCenterContent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @Nullable List<Object> payloads) {
        HeaderViewHolder boundView = (HeaderViewHolder)holder;
        // The cast relies on isForViewType having matched this position with a HeaderCellModel.
        boundView.bind((HeaderCellModel)items.get(position), contentInteractionInterface);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemHeaderBinding binding;

        public HeaderViewHolder(ItemHeaderBinding itemBinding, boolean centercontent) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            if (centercontent) {
                // getDimension returns pixels as a float, and the int cast truncates it, so 320.7
                // becomes 320.
                int minWidth = (int) binding.getRoot().getResources().getDimension(R.dimen.center_content_width_dp);
                // A zero or negative result leaves the width from the layout untouched.
                if (minWidth > 0) {
                    binding.headerContainer.getLayoutParams().width = minWidth;
                }
            }
        }

        public void bind(HeaderCellModel model, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
            binding.title.setText(model.getTitle());
            binding.subtitle.setText(model.getSubtitle());

            // Both branches set a colour because holders are recycled. Without the else branch, a
            // header could keep the red title of an earlier bind.
            if (model.getColorMode() == HeaderCellModel.HeaderColorMode.RED) {
                binding.title.setTextColor(ColorUtil.resolveColor(R.attr.colorSelected));
            } else {
                binding.title.setTextColor(ColorUtil.resolveColor(R.attr.colorContentPrimary));
            }

            // isEmpty is true for both null and "", so the subtitle is hidden in either case.
            if (TextUtils.isEmpty(model.getSubtitle())) {
                binding.subtitle.setVisibility(View.GONE);
            } else {
                binding.subtitle.setVisibility(View.VISIBLE);
                // The listener is attached only when the subtitle is visible. A listener left from
                // an earlier bind stays on a hidden subtitle, but a GONE view cannot be tapped.
                binding.subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no interface the tap does nothing.
                        if (contentInteractionInterface != null) {
                            contentInteractionInterface.onShowPage(model.getPageType());
                        }
                    }
                });
            }

        }
    }

}
