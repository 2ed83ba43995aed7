/*
 * Renders the carousel row of the outer list. The delegate claims positions whose model is a
 * VoorJouCarousselModel, inflates the row binding and hands each bind to its view holder. The
 * holder wraps every Program of the model in a ProgramItemModel and shows them in a nested
 * horizontal RecyclerView backed by VoorJouCarousselAdapter, passing the shared interaction
 * interface on for clicks. Because holders are recycled, bind rebuilds the snap helper, layout
 * manager and adapter every time instead of reusing earlier ones.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.delegate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.databinding.ItemVoorjouCarousselBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.DeviceUtils;
import nl.ellano.tvgidsnl.mijngids.adapter.MijnGidsAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.VoorJouCarousselAdapter;
import nl.ellano.tvgidsnl.mijngids.adapter.model.ProgramItemModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.VoorJouCarousselModel;

public class VoorJouCarousselDelegate extends AdapterDelegate<List<BaseCellModel>> {
    private LayoutInflater mInflater;
    /**
     * Kept so bind can check landscape support and build the nested adapter with an Activity; the
     * inflater is derived from it once in the constructor.
     */
    private Activity mActivity;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public VoorJouCarousselDelegate(Activity activity, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Only VoorJouCarousselModel cells reach this delegate, which is what keeps the cast in
        // onBindViewHolder valid.
        return items.get(position) instanceof VoorJouCarousselModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemVoorjouCarousselBinding carousselItemBinding = ItemVoorjouCarousselBinding.
                inflate(mInflater, parent, false);
        return new VoorJouCarousselViewHolder(carousselItemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        VoorJouCarousselViewHolder carousselViewHolder = (VoorJouCarousselViewHolder) holder;

        VoorJouCarousselModel cellModel = (VoorJouCarousselModel) items.get(position);

        carousselViewHolder.bind(mActivity, cellModel, mijnGidsInteractionInterface);
    }

    class VoorJouCarousselViewHolder extends RecyclerView.ViewHolder {

        ItemVoorjouCarousselBinding binding;

        public VoorJouCarousselViewHolder(ItemVoorjouCarousselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds a fresh model list, snap helper, layout manager and adapter on each bind, so a
         * recycled holder never keeps the previous row's programs.
         */
        public void bind(Activity activity, VoorJouCarousselModel model, MijnGidsAdapter.MijnGidsInteractionInterface mgii) {
            List<ProgramItemModel> programItemModels = new ArrayList<>();

            for (Program program : model.getProgramList()) {
                ProgramItemModel itemModel = new ProgramItemModel(program);
                programItemModels.add(itemModel);
            }

            // A SnapHelper refuses to attach while the RecyclerView already has an
            // OnFlingListener, and a snap helper from an earlier bind of this recycled holder
            // leaves one behind; clearing it first keeps attachToRecyclerView from throwing
            // IllegalStateException.
            binding.caroussel.setOnFlingListener(null);

            SnapHelper snapHelper;

            // Landscape-capable devices get free scrolling that settles on the nearest item;
            // others snap one page at a time and have the carousel's scaling switched on.
            if (DeviceUtils.isLandscapeSupported(activity)) {
                snapHelper = new LinearSnapHelper();
            } else {
                snapHelper = new PagerSnapHelper();
                binding.caroussel.setEnableScaling(true);
            }

            snapHelper.attachToRecyclerView(binding.caroussel);
            binding.caroussel.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            VoorJouCarousselAdapter adapter = new VoorJouCarousselAdapter(activity, programItemModels, mgii);
            binding.caroussel.setAdapter(adapter);

            // Posted so the scaling update runs after bind returns, once the new adapter's items
            // have had a chance to be laid out.
            binding.caroussel.post(() -> binding.caroussel.updateScaling());
        }
    }
}
