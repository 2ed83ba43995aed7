/*
 * Shows ad cells inside a RecyclerView list of BaseCellModel items. On bind, a holder first reuses
 * a view already stored in AdViews for the same model. Otherwise it fetches a config string,
 * builds an AdConfig with the stored consent and lets the app's ad manager load the ad. That
 * manager's listener stores the view once it loads, resizes the container when the ad changes
 * size, and switches to the fallback on failure. Network replies compare boundModel with the model
 * they were started for, so a recycled holder drops late answers meant for another cell.
 */
package nl.ellano.tvgidsnl.ads.delegate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.builder.StringAdConfigBuilder
import be.pellatix.advertising.banner.model.AdConfig
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.squareup.picasso.Picasso
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.EllaNoApplication
import nl.ellano.tvgidsnl.ads.model.AdModel
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.ServiceError
import nl.ellano.tvgidsnl.data.model.AdFallback
import nl.ellano.tvgidsnl.databinding.ItemAdBinding
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.ColorUtil
import nl.ellano.tvgidsnl.helper.ConsentUtil
import nl.ellano.tvgidsnl.helper.Preferences

/**
 * The alternativeBackground flag is passed unchanged to every holder this delegate creates.
 */
class AdCellDelegate(private val context: Context, private val alternativeBackground: Boolean = false) :
    AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returning true only for AdModel items is what makes the casts in onBindViewHolder hold.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is AdModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AdViewHolder(ItemAdBinding.inflate(inflater, parent, false), alternativeBackground)

    /**
     * Payloads are ignored, so each partial rebind runs the full bind again.
     */
    override fun onBindViewHolder(
        items: List<BaseCellModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as AdViewHolder).bind(items[position] as AdModel)
    }

    inner class AdViewHolder(val binding: ItemAdBinding, private val alternativeBackground: Boolean) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the model most recently bound; the asynchronous callbacks check it before they
         * touch the views.
         */
        private var boundModel: AdModel? = null
        /**
         * The height is read from the inflated layout before changeSize can alter it, so bind can
         * put it back.
         */
        private val defaultAdHeight = binding.adView.layoutParams.height

        fun bind(model: AdModel) {
            boundModel = model
            // A recycled holder may still show the fallback, its click listener or a resized
            // container from an earlier model, so all three are reset here.
            binding.fallbackImageview.visibility = View.GONE
            binding.fallbackImageview.setOnClickListener(null)
            val params = binding.adView.layoutParams
            params.height = defaultAdHeight
            binding.adView.layoutParams = params
            // The flag is fixed for each holder, so no branch is needed to undo this colour.
            if (alternativeBackground) {
                binding.adWrapper.setBackgroundColor(ColorUtil.resolveColor(R.attr.colorDetailSecondaryBackground))
            }

            // When a view is cached, the ad is not requested again when the cell is rebound, for
            // example after scrolling back.
            val adView = AdViews.getAdView(model)

            if (adView != null) {
                showAd(adView)
            } else {
                getAdConfig(model)
            }
        }

        private fun getAdConfig(model: AdModel) {
            NetworkManager.get()
                .getAdConfig(model.ad, model.adSlot.slot, model.itemId, model.channel,
                    object : NetworkManager.ServiceCallback<String?> {
                        override fun onSuccess(response: String?) {
                            // A reply for a model this holder no longer shows is ignored.
                            if (boundModel != model) return
                            // A null or blank config counts as no ad.
                            if (!response.isNullOrBlank()) {
                                getAdView(model, response)
                            } else {
                                showFallback()
                            }
                        }

                        override fun onError(error: ServiceError) {
                            if (boundModel != model) return
                            showFallback()
                        }
                    })
        }

        /**
         * Without a non-blank consent string no ad is loaded, and only the fallback is shown.
         */
        fun getAdView(model: AdModel, config: String) {
            val consentString = Preferences.consentString
            val adConfig: AdConfig

            if (!consentString.isNullOrBlank()) {
                adConfig = StringAdConfigBuilder().build(context, config, ConsentUtil.getConsent(), consentString)
            } else {
                showFallback()
                return
            }

            val adManager = EllaNoApplication.adInitConfigHandler.getAdManager<AdConfig>()
            // The variable is lateinit so the listener can refer to the view that load returns; it
            // is read only when a later response arrives.
            lateinit var view: ViewGroup
            // The context must be a LifecycleOwner, or this cast throws.
            view = adManager.load(context, context as LifecycleOwner, adConfig, object : AdResponseListener {
                override fun onAdResponse(adResponse: AdResponse) {
                    // Only loaded ads are cached, so a failed view is never reused from AdViews.
                    if (adResponse is AdResponse.Event.AdLoaded) {
                        cacheView(model, view)
                    } else if (adResponse is AdResponse.Event.AdChangedSize) {
                        changeSize(adResponse.heightDp)
                    } else if (adResponse is AdResponse.Failure) {
                        showFallback()
                    }
                }
            })

            // The view is attached straight away, before any response arrives.
            showAd(view)
        }

        fun cacheView(model: AdModel, view: ViewGroup) {
            AdViews.saveAdView(model, view)
        }

        private fun showAd(adView: ViewGroup) {
            // A cached view may still sit in another holder's container, and Android refuses to
            // add a child that already has a parent.
            if (adView.parent != null) {
                val viewParent = adView.parent as ViewGroup
                viewParent.removeView(adView)
            }
            binding.adView.removeAllViews()
            binding.adView.addView(adView)
        }

        /**
         * The height arrives in dp and becomes pixels through getPx; the next bind restores the
         * default.
         */
        fun changeSize(heigth: Int) {
            val params = binding.adView.layoutParams
            params.height = heigth.getPx()
            binding.adView.layoutParams = params
        }

        fun showFallback() {
            // The model is captured now so the reply can be ignored if the holder is rebound
            // meanwhile.
            val model = boundModel
            NetworkManager.get().getAdFallBack(object : NetworkManager.ServiceCallback<AdFallback?> {
                override fun onSuccess(response: AdFallback?) {
                    if (boundModel != model) return
                    // A null reply leaves the cell without an ad or a fallback.
                    response?.let {
                        binding.fallbackImageview.visibility = View.VISIBLE
                        response.image?.let { imageUrl ->
                            Picasso.get().load(imageUrl).into(binding.fallbackImageview)
                            binding.fallbackImageview.visibility = View.VISIBLE
                        }
                        // A link turns the image into a button that opens it with an ACTION_VIEW
                        // intent.
                        response.link?.let { link ->
                            binding.fallbackImageview.setOnClickListener {
                                val browserIntent = Intent(Intent.ACTION_VIEW)
                                browserIntent.data = Uri.parse(link)
                                binding.root.context.startActivity(browserIntent)
                            }
                        }
                    }
                }

                override fun onError(error: ServiceError) {
                    // The fallback failed too: the cell stays empty rather than asking again.
                }
            })
        }
    }
}
