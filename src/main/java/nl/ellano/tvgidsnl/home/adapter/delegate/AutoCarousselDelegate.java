/*
 * Renders an auto-carousel cell as a horizontal RecyclerView of tips with a sliding indicator, and
 * scrolls it by itself every ten seconds. The delegate claims AutoCarousselModel items, inflates a
 * holder and binds it with the activity and the interaction interface. The holder owns a
 * main-thread Handler and a runnable that reposts itself. Binding the holder, attaching it to the
 * window, detaching it and recycling it each stop that timer, and binding and attaching can
 * restart it, so at most one pending scroll is queued.
 */
package nl.ellano.tvgidsnl.home.adapter.delegate;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.databinding.ItemAutoCarousselBinding;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.helper.DeviceUtils;
import nl.ellano.tvgidsnl.home.adapter.AutoCarousselAdapter;
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter;
import nl.ellano.tvgidsnl.home.adapter.model.AutoCarousselModel;
import nl.ellano.tvgidsnl.home.adapter.model.TipltemModel;

/**
 * Adapter delegate which controls how to display {@link nl.ellano.tvgidsnl.home.adapter.model.AutoCarousselModel} wrapping tips.
 * In this adapter delegate we have a carousel implementation using {@link RecyclerView}.
 */
public class AutoCarousselDelegate extends AdapterDelegate<List<BaseCellModel>> {

    private LayoutInflater mInflater;
    private Activity mActivity;
    private HomeAdapter.ContentInteractionInterface contentInteractionInterface;

    public AutoCarousselDelegate(Activity activity, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
        this.contentInteractionInterface = contentInteractionInterface;
    }

    @Override
    protected boolean isForViewType(@NonNull List<BaseCellModel> items, int position) {
        // Claims only AutoCarousselModel items. Other delegates handle the rest of the list.
        return items.get(position) instanceof AutoCarousselModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemAutoCarousselBinding binding = ItemAutoCarousselBinding.inflate(mInflater, parent, false);
        return new AutoCarousselViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<BaseCellModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((AutoCarousselViewHolder) holder).bind(mActivity, (AutoCarousselModel) items.get(position), contentInteractionInterface);
    }

    /**
     * Stops the pending scroll so a recycled holder does not keep moving a carousel that is no
     * longer shown.
     */
    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ((AutoCarousselViewHolder) holder).stopTimer();
    }

    public static class AutoCarousselViewHolder extends RecyclerView.ViewHolder {

        /**
         * Delay between automatic advances, which is ten seconds.
         */
        private static final int SCROLL_DELAY_MILLIS = 10000;
        private Handler mHandler;
        private Runnable mScrollRunnable;
        DeviceUtils.DeviceOrientation orientation;
        /**
         * Both this and the orientation are set in bind. Until then the flag is false, so an
         * attach before bind still starts the timer.
         */
        boolean isLandscapeSupported = false;
        ItemAutoCarousselBinding binding;
        /**
         * Running total of the carousel's horizontal scroll in pixels, used to place the
         * indicator.
         */
        int mScrollX = 0;

        public AutoCarousselViewHolder(ItemAutoCarousselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Uses the main looper so the scroll runnable runs on the UI thread, where
            // RecyclerView may be touched.
            mHandler = new Handler(Looper.getMainLooper());
            mScrollRunnable = new Runnable() {
                @Override
                public void run() {
                    // Skips the advance while the user is dragging or the list is settling, but
                    // still reposts itself so the cycle continues.
                    if (binding.caroussel.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.caroussel.getLayoutManager();
                        int currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // For example, with 7 items and landscape support, first visible item 4
                        // goes to 6 and item 5 goes back to 0. Without landscape support and with
                        // 3 items, item 1 goes to 2 and item 2 goes back to 0.
                        if (isLandscapeSupported) {
                            // Advance two items when landscape is supported, wrapping to the start.
                            if (currentPosition < binding.caroussel.getAdapter().getItemCount() - 2) {
                                binding.caroussel.smoothScrollToPosition(currentPosition + 2);
                            } else {
                                binding.caroussel.smoothScrollToPosition(0);
                            }
                        } else {
                            // Advance one item, wrapping to the start.
                            if (currentPosition < binding.caroussel.getAdapter().getItemCount() - 1) {
                                binding.caroussel.smoothScrollToPosition(currentPosition + 1);
                            } else {
                                binding.caroussel.smoothScrollToPosition(0);
                            }
                        }
                    }
                    // Reposting keeps the loop running until stopTimer removes the callback.
                    mHandler.postDelayed(this, SCROLL_DELAY_MILLIS);
                }
            };
            binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Clears any queued run first, so a second attach cannot leave two runnables
                    // queued at once.
                    stopTimer();
                    // Auto-scroll runs on devices without landscape support, or in portrait. A
                    // landscape-capable device held in landscape stays still.
                    if (!isLandscapeSupported || orientation == DeviceUtils.DeviceOrientation.PORTRAIT) {
                        mHandler.postDelayed(mScrollRunnable, SCROLL_DELAY_MILLIS);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    stopTimer();
                }
            });
        }

        /**
         * Removes every queued instance of the runnable, which pauses the carousel until the next
         * post.
         */
        public void stopTimer() {
            mHandler.removeCallbacks(mScrollRunnable);
        }

        /**
         * Rebuilds the carousel from scratch each time, because the holder may be reused for
         * another model.
         */
        public void bind(Activity activity, AutoCarousselModel autoCarousselModel, HomeAdapter.ContentInteractionInterface contentInteractionInterface) {
            List<TipltemModel> tipltemModels = new ArrayList<TipltemModel>();
            for (Tip tipModel : autoCarousselModel.getTips()) {
                TipltemModel tipltemModel = new TipltemModel(tipModel);
                tipltemModels.add(tipltemModel);
            }

            Resources resources = binding.getRoot().getResources();
            isLandscapeSupported = DeviceUtils.isLandscapeSupported(activity);
            orientation = DeviceUtils.getCurrentOrientation(resources);

            // Landscape-capable devices in portrait get an indicator with layout weight 2, and in
            // landscape the indicator is hidden. Other devices always show it.
            if (isLandscapeSupported) {
                if (orientation != DeviceUtils.DeviceOrientation.LANDSCAPE) {
                    LinearLayout.LayoutParams indicator = (LinearLayout.LayoutParams) binding.indicator.getLayoutParams();
                    indicator.weight = 2.0f;
                    binding.indicator.setLayoutParams(indicator);
                } else {
                    binding.indicatorContainer.setVisibility(View.GONE);
                }
            } else {
                binding.indicatorContainer.setVisibility(View.VISIBLE);
            }

            // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so the
            // one left by a previous bind is cleared first.
            binding.caroussel.setOnFlingListener(null);
            SnapHelper snapHelper;
            // LinearSnapHelper lets a fling pass several items. PagerSnapHelper moves one page per
            // fling.
            if (isLandscapeSupported) {
                snapHelper = new LinearSnapHelper();
            } else {
                snapHelper = new PagerSnapHelper();
            }
            snapHelper.attachToRecyclerView(binding.caroussel);

            // Resets the scroll total, the indicator and the old scroll listener, so a reused
            // holder does not carry offsets from its last bind.
            mScrollX = 0;
            binding.indicator.setTranslationX(0);
            binding.caroussel.clearOnScrollListeners();
            binding.caroussel.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // For example, a 1000px indicator container, a 200px indicator and 500px
                    // scrolled give progress 0.5 and a translation of 100px. At 0 or less the
                    // translation is left as it is.
                    mScrollX += dx;
                    if (mScrollX > 0) {
                        float scrollProgress = mScrollX / (float)binding.indicatorContainer.getWidth();
                        binding.indicator.setTranslationX(scrollProgress * binding.indicator.getWidth());
                    }
                }
            });

            // A new horizontal layout manager and adapter are created on every bind.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.caroussel.setLayoutManager(layoutManager);
            AutoCarousselAdapter autoCarousselAdapter = new AutoCarousselAdapter(activity, tipltemModels, contentInteractionInterface);
            binding.caroussel.setAdapter(autoCarousselAdapter);

            // Stops any timer from a previous bind before deciding, by the same rule as on attach,
            // whether to start a new one.
            stopTimer();
            if (!isLandscapeSupported || orientation == DeviceUtils.DeviceOrientation.PORTRAIT) {
                mHandler.postDelayed(mScrollRunnable, SCROLL_DELAY_MILLIS);
            }
        }
    }
}
