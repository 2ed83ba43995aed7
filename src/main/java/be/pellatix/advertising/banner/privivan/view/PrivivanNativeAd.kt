/*
 * Renders a native ad as a Compose-hosted Android view. Content picks a template by the response's
 * template name, or else the configured fallback, and buildNativeAdViewModel turns that model tree
 * into view models bound to the response's values. Clicks and impressions arrive through
 * NativeAdSDK tracking registered at construction, and are forwarded to the click handler and the
 * response listener. When an image asks for a remeasure, the new dp size is reported to the loaded
 * handler only if it changed. A template with a lead form fetches creative enrichment on attach,
 * which supplies the submit URL and output used when the form is posted.
 */
package be.pellatix.advertising.banner.privivan.view

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.privivan.CarouselEventListener
import be.pellatix.advertising.banner.privivan.DefaultCarouselEventListener
import be.pellatix.advertising.banner.privivan.DefaultLeadformEventListener
import be.pellatix.advertising.banner.privivan.LeadformClickInteractionTypes
import be.pellatix.advertising.banner.privivan.LeadformEventListener
import be.pellatix.advertising.banner.leadform.CreativeEnrichmentConnectionManager
import be.pellatix.advertising.banner.leadform.CreativeEnrichmentModel
import be.pellatix.advertising.banner.leadform.LeadformState
import be.pellatix.advertising.banner.leadform.SubmissionSender
import be.pellatix.advertising.banner.privivan.util.FieldType
import be.pellatix.advertising.banner.privivan.util.FieldValidation
import be.pellatix.advertising.banner.privivan.util.FieldValidator
import be.pellatix.advertising.banner.privivan.viewmodel.LeadformCheckboxViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.LeadformInputViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.LeadformViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.ValidationLabelViewModel
import be.pellatix.advertising.banner.privivan.R
import be.pellatix.advertising.banner.privivan.PrivivanAdLoadedHandler
import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import be.pellatix.advertising.banner.privivan.model.NativeAdResponseModel
import be.pellatix.advertising.banner.privivan.model.NativeTemplate
import be.pellatix.advertising.banner.privivan.model.PrivivanAdConfig
import be.pellatix.advertising.banner.privivan.model.value
import be.pellatix.advertising.banner.privivan.viewmodel.BoxViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.ButtonViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.CarouselViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.ColumnViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.DefaultViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.HeaderTextViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.ImageViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.LineViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.LinearGradientViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.NativeAdViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.RowViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.SpaceViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.TextViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.VideoCountdownModel
import be.pellatix.advertising.banner.privivan.viewmodel.VideoMuteViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.VideoPlayPauseViewModel
import be.pellatix.advertising.banner.privivan.viewmodel.VideoViewModel
import be.pellatix.advertising.video.ima.VideoState
import com.appnexus.opensdk.NativeAdEventListener
import com.appnexus.opensdk.NativeAdSDK
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * The constructor is internal, so Factory.create is the entry point outside the module. The
 * listener and click-handler factories keep their defaults there, because create does not pass
 * them.
 */
class PrivivanNativeAd @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val nativeAdResponseModel: NativeAdResponseModel,
    private val adConfig: PrivivanAdConfig,
    private val privivanAdLoadedHandler: PrivivanAdLoadedHandler,
    private val adResponseListener: AdResponseListener,
    private val trackingEventsManager: TrackingEventsManager?,
    private val nativeTemplates: List<NativeTemplate>,
    private val lifecycle: Lifecycle,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
    carouselEventListenerFactory: CarouselEventListener.Factory = DefaultCarouselEventListener.Factory,
    privivanNativeAdClickHandler: PrivivanNativeAdClickHandler.Factory =
        PrivivanNativeAdClickHandler.Factory,
    leadformEventListenerFactory: LeadformEventListener.Factory = DefaultLeadformEventListener.Factory,
) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The same listener instance is passed both to the click handler and to every
     * CarouselViewModel, so both report carousel events through one object.
     */
    private val carouselEventListener =
        carouselEventListenerFactory.create(nativeAdResponseModel, trackingEventsManager)
    /**
     * Inside this initializer, the name resolves to the factory constructor parameter, not to this
     * property. The handler gets this view as its main view.
     */
    private val privivanNativeAdClickHandler =
        privivanNativeAdClickHandler.create(
            nativeAdResponseModel = nativeAdResponseModel,
            mainView = this,
            adResponseListener = adResponseListener,
            adConfig = adConfig,
            carouselEventListener = carouselEventListener,
        )

    /**
     * Every video-related view model shares this one instance, so play/pause, mute and countdown
     * controls act on the same playback as the Video element.
     */
    private val videoState = VideoState()
    /**
     * Set while a Carousel is built and read by canScrollHorizontally. It stays false for
     * templates without a carousel.
     */
    private var hasCarousel = false

    /**
     * The last reported size in whole dp. Null until the first report, so the first measurement
     * always passes the comparison in requestRemeasure.
     */
    private var lastMeasurement: Size? = null

    /**
     * The lead form of the template, if it has one: its entered values, their validation, and the
     * creative enrichment (fetched when the ad is attached) that says where to submit them.
     */
    private val leadformState = LeadformState()
    /**
     * Holds the validations registered by the LeadformInput and LeadformCheckbox branches, keyed
     * by validation id. A second field with the same id replaces the first.
     */
    private val fieldValidator = FieldValidator(leadformState)
    private val leadformEventListener = leadformEventListenerFactory.create(leadformState, trackingEventsManager)
    /**
     * Being an internal var, it can be reassigned within the module. onAttachedToWindow uses
     * whichever instance is set when it runs.
     */
    internal var creativeEnrichmentConnectionManager = CreativeEnrichmentConnectionManager.create()
    /**
     * Null until the enrichment fetch returns a leadgen section. While it is null, submitLeadform
     * reports a failure instead of posting.
     */
    private var leadgen: CreativeEnrichmentModel.Leadgen? = null
    /**
     * Zero until a Leadform model is built. It is then the number of its pages, handed to the
     * event listener.
     */
    private var leadformPageCount = 0
    /**
     * Set in Content before the tree is built, so the Button branch can see whether buttons should
     * open the form.
     */
    private var hasLeadform = false
    /**
     * The Int? argument (a carousel index for other click handlers) is ignored. Any button simply
     * opens the form.
     */
    private val openLeadform: (Int?) -> Unit = { leadformState.isOpen.value = true }

    /**
     * Property initializers and init blocks run in declaration order, so the click handler used by
     * the tracking listener already exists here.
     */
    init {
        registerTracking()
    }

    /**
     * Posting with zero delay defers the work to a later pass of the main looper, after the caller
     * (such as an image view model) has returned.
     */
    private var requestRemeasure: () -> Unit = {
        postDelayed(
            {
                // A view that has left the window is neither measured nor reported.
                if (!isAttachedToWindow) {
                    return@postDelayed
                }
                // Measure this PrivivanNativeAd
                val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                // The width stays at the current measured width, while UNSPECIFIED lets the
                // content take its natural height.
                val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                measure(widthSpec, heightSpec)

                // Convert measured size to dp
                val width = dpPixelConverter.pxToDp(context, measuredWidth)
                val height = dpPixelConverter.pxToDp(context, measuredHeight)

                // Ensure this only gets called if the measured size changed
                if (lastMeasurement?.width == width && lastMeasurement?.height == height) {
                    return@postDelayed
                }
                lastMeasurement = Size(width, height)

                // Notify listener of the new measured size
                privivanAdLoadedHandler.handleAdLoaded(this, adResponseListener, width, height)
            },
            0,
        )
    }

    @Composable
    override fun Content() {
        // The lookup repeats on every recomposition. The response's own template wins, and the
        // fallback is used only when no template has that name.
        var nativeAdTemplate = nativeTemplates.find { nativeAdResponseModel.template == it.name }
        if (nativeAdTemplate == null) {
            nativeAdTemplate = nativeTemplates.find { adConfig.nativeAdConfig.fallbackTemplate == it.name }
        }
        if (nativeAdTemplate == null) {
            // With neither template present, the failure goes to the listener and nothing is
            // composed.
            adResponseListener.onAdResponse(AdResponse.Failure.NativeAdNoFallbackTemplate)
            return
        }
        val parsedNativeAd = nativeAdTemplate.template
        // This must run before building, because the Button branch reads hasLeadform while the
        // tree is being built.
        hasLeadform = parsedNativeAd.hasLeadform()

        val model = buildNativeAdViewModel(parsedNativeAd)
        model.ComposedView(Modifier)
    }

    /**
     * Recursively maps a template node to its view model. valueTypeIdx is the carousel position
     * used to pick a sub-item's values; it is null outside carousels and is passed down unchanged
     * through containers. Container children are supplied through a lambda that pairs each child
     * view model with its source model.
     */
    internal fun buildNativeAdViewModel(
        model: NativeAdModel,
        valueTypeIdx: Int? = null,
    ): NativeAdViewModel {
        return when (model) {
            is NativeAdModel.Box ->
                BoxViewModel(model) {
                    model.nativeAdModels.map { nativeAdModel ->
                        buildNativeAdViewModel(nativeAdModel, valueTypeIdx) to nativeAdModel
                    }
                }

            is NativeAdModel.Column ->
                ColumnViewModel(model) {
                    model.nativeAdModels.map { nativeAdModel ->
                        buildNativeAdViewModel(nativeAdModel, valueTypeIdx) to nativeAdModel
                    }
                }

            is NativeAdModel.Row ->
                RowViewModel(model) {
                    model.nativeAdModels.map { nativeAdModel ->
                        buildNativeAdViewModel(nativeAdModel, valueTypeIdx) to nativeAdModel
                    }
                }

            is NativeAdModel.Carousel -> {
                // Switches the click handler to carousel mode and enables horizontal scrolling.
                // There is one page per sub-item, and each page is built from the carousel's first
                // child, with the page position as the value index.
                privivanNativeAdClickHandler.updateToCarouselMode(true)
                this.hasCarousel = true
                CarouselViewModel(
                    nativeAdModel = model,
                    count = nativeAdResponseModel.subItems.size,
                    clickHandler = privivanNativeAdClickHandler.clickHandler,
                    carouselEventListener,
                    content = { position: Int ->
                        model.nativeAdModels.first()
                            .let { buildNativeAdViewModel(it, position) to it }
                    },
                )
            }

            is NativeAdModel.HeaderText ->
                HeaderTextViewModel(
                    viewModel = model,
                    headerTypeLabel = context.getString(R.string.privivan_native_advertentie),
                )

            is NativeAdModel.Image ->
                ImageViewModel(model, nativeAdResponseModel.value(model.valueType, valueTypeIdx), requestRemeasure)

            is NativeAdModel.Line -> LineViewModel(model)
            is NativeAdModel.Space -> SpaceViewModel(model)

            is NativeAdModel.Label ->
                TextViewModel(
                    model,
                    text =
                    formatLabel(
                        label = nativeAdResponseModel.value(model.valueType, valueTypeIdx),
                        labelModel = model,
                    ),
                )

            is NativeAdModel.Button ->
                ButtonViewModel(
                    nativeAdModel = model,
                    text =
                    formatLabel(
                        label =
                        nativeAdResponseModel.value(
                            model.label.valueType,
                            valueTypeIdx,
                        ),
                        labelModel = model.label,
                    ),
                    clickHandler = if (hasLeadform) openLeadform else privivanNativeAdClickHandler.clickHandler,
                    indexInCarousel = valueTypeIdx,
                )

            is NativeAdModel.LinearGradient -> LinearGradientViewModel(model)
            is NativeAdModel.Video ->
                VideoViewModel(
                    nativeAdModel = model,
                    adResponseListener = adResponseListener,
                    videoState = videoState,
                    adTag = nativeAdResponseModel.vastTag,
                    autoplay = adConfig.adUx.videoAutoPlays,
                    muted = adConfig.adUx.videoStartsMuted,
                    lifecycle = lifecycle,
                )

            is NativeAdModel.VideoPlayPause ->
                VideoPlayPauseViewModel(
                    nativeAdModel = model,
                    videoState = videoState,
                )

            is NativeAdModel.VideoMute ->
                VideoMuteViewModel(
                    nativeAdModel = model,
                    videoState = videoState,
                )

            is NativeAdModel.VideoCountdown ->
                VideoCountdownModel(
                    nativeAdModel = model,
                    videoState = videoState,
                )

            is NativeAdModel.Default -> DefaultViewModel(model)
            is NativeAdModel.Rate, is NativeAdModel.Container -> DefaultViewModel(model)

            is NativeAdModel.Leadform -> {
                // The page count is stored before setupLeadformEvents runs, so the listener gets
                // it even though the enrichment product may still be missing at this point.
                leadformPageCount = model.pages.size
                setupLeadformEvents()
                LeadformViewModel(model, leadformState, leadformEventListener) { page ->
                    model.pages[page].let { buildNativeAdViewModel(it, valueTypeIdx) to it }
                }
            }

            is NativeAdModel.LeadformInput -> {
                // Only fields whose validation has an id are registered. Input fields carry the
                // model's regex.
                model.validation?.id?.let { id ->
                    fieldValidator.validations[id] = FieldValidation(
                        model.name, FieldType.INPUT, id, model.validation.regex, model.validation.required,
                        model.validation.requiredMessage, model.validation.errorMessage,
                    )
                }
                LeadformInputViewModel(model, leadformState, fieldValidator, model.placeholder, model.name)
            }

            is NativeAdModel.LeadformCheckbox -> {
                // Checkboxes are checked only for required-ness, so no regex is passed.
                model.validation?.id?.let { id ->
                    fieldValidator.validations[id] = FieldValidation(
                        model.name, FieldType.CHECKBOX, id, null, model.validation.required,
                        model.validation.requiredMessage, model.validation.errorMessage,
                    )
                }
                LeadformCheckboxViewModel(model, leadformState, fieldValidator, model.checked, model.name)
            }

            is NativeAdModel.LeadformSubmit -> {
                // The text is formatted once and is used both as the button label and as the CTA
                // text in the lead form events.
                val text = formatLabel(nativeAdResponseModel.value(model.label.valueType, valueTypeIdx), model.label)
                // The submit element is drawn as an ordinary Button built from its own styling
                // fields, with a click handler that submits the form.
                ButtonViewModel(
                    nativeAdModel = NativeAdModel.Button(
                        model.padding, model.weight, model.cornerRadius, model.borderColor,
                        model.backgroundColor, model.label, model.size,
                    ),
                    text = text,
                    clickHandler = { submitLeadform(text) },
                )
            }

            is NativeAdModel.ValidationLabel -> ValidationLabelViewModel(model, fieldValidator)
        }
    }

    /**
     * Looks up the template the same way Content does. The fetch runs only for a lead form
     * template and only while leadgen is still null.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The enrichment names the submit URL and the data a lead form shows; only a template
        // with a lead form needs it.
        val template = nativeTemplates.find { nativeAdResponseModel.template == it.name }
            ?: nativeTemplates.find { adConfig.nativeAdConfig.fallbackTemplate == it.name }
        if (leadgen == null && template?.template?.hasLeadform() == true) {
            lifecycle.coroutineScope.launch {
                // The creative id may be null and is passed as is. A null result, or one without a
                // leadgen section, leaves leadgen null.
                leadgen = creativeEnrichmentConnectionManager.fetch(
                    nativeAdResponseModel.nativeAdResponse?.adResponseInfo?.creativeId,
                )?.leadgen
                // Runs again now that leadgen may carry a product, replacing the empty value used
                // when the form was built.
                setupLeadformEvents()
            }
        }
    }

    /**
     * The events name the enrichment's template, which mostly arrives after the lead form was built.
     */
    private fun setupLeadformEvents() =
        leadformEventListener.setup(leadformPageCount, nativeAdResponseModel.auctionId, leadgen?.product ?: "")

    /**
     * Validates the form; a valid form is posted to the enrichment's submit URL and closed once
     * the post succeeded.
     */
    private fun submitLeadform(ctaText: String) {
        // An invalid form returns here without reporting an event.
        if (!fieldValidator.validate()) return
        val submitUrl = leadgen?.submitUrl
        if (submitUrl == null) {
            leadformEventListener.onLeadformClick(ctaText, LeadformClickInteractionTypes.SUBMIT_FAILURE)
            return
        }
        // SUBMIT is reported before the post is sent, so a failed post results in both SUBMIT and
        // SUBMIT_FAILURE.
        leadformEventListener.onLeadformClick(ctaText, LeadformClickInteractionTypes.SUBMIT)
        val output = leadgen!!.output
        lifecycle.coroutineScope.launch {
            // The entered data is converted through its string form. That form must parse as a
            // JSON object, or jsonObject throws.
            if (SubmissionSender(submitUrl, output).send(
                    Json.parseToJsonElement(leadformState.data.toString()).jsonObject,
                    nativeAdResponseModel.auctionId,
                )) {
                leadformState.clear()
            } else {
                leadformEventListener.onLeadformClick(ctaText, LeadformClickInteractionTypes.SUBMIT_FAILURE)
            }
        }
    }

    /**
     * Only Box, Column and Row children are searched, so a Leadform nested under a Carousel or
     * another element type is not found.
     */
    private fun NativeAdModel.hasLeadform(): Boolean = when (this) {
        is NativeAdModel.Leadform -> true
        is NativeAdModel.Box -> nativeAdModels.any { it.hasLeadform() }
        is NativeAdModel.Column -> nativeAdModels.any { it.hasLeadform() }
        is NativeAdModel.Row -> nativeAdModels.any { it.hasLeadform() }
        else -> false
    }

    private fun formatLabel(
        label: String,
        labelModel: NativeAdModel.Label,
    ): String {
        val format = labelModel.textFormatAndroid
        // Locale.ROOT keeps uppercasing independent of the device language.
        val text = if (labelModel.uppercase) label.uppercase(Locale.ROOT) else label
        // The label is inserted into the Android format string. For example, format "Price: %s"
        // with label "9" gives "Price: 9", and format "%s" with an uppercase label "buy now" gives
        // "BUY NOW".
        return String.format(format, text)
    }

    private fun registerTracking() {
        val view = this

        // Unregistering first means the view is not tracked twice by the SDK.
        NativeAdSDK.unRegisterTracking(view)

        // The whole ad view is the only clickable view registered with the SDK.
        NativeAdSDK.registerTracking(
            nativeAdResponseModel.nativeAdResponse,
            view,
            // clickable views
            listOf<View>(view),
            object : NativeAdEventListener {
                override fun onAdWillLeaveApplication() {
                    adResponseListener.onAdResponse(AdResponse.Event.AdLeftApplication)
                }

                // The SDK reports clicks either with or without a URL, and both forms go to the
                // click handler.
                override fun onAdWasClicked() {
                    privivanNativeAdClickHandler.onAdWasClicked()
                }

                override fun onAdWasClicked(url: String, fallbackUrl: String?) {
                    privivanNativeAdClickHandler.onAdWasClicked(context, url, fallbackUrl)
                }

                // Expiry callbacks have no effect here.
                override fun onAdAboutToExpire() {
                }

                override fun onAdImpression() {
                    adResponseListener.onAdResponse(AdResponse.Event.AdImpression)
                }

                override fun onAdExpired() {
                }
            },
        )
    }

    /**
     * Returns the same value for either direction. It is false until a Carousel has been built.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return hasCarousel
    }

    /**
     * create passes everything by name, so the different order of adResponseListener and
     * trackingEventsManager here has no effect.
     */
    companion object Factory {
        fun create(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            nativeAdResponseModel: NativeAdResponseModel,
            adConfig: PrivivanAdConfig,
            privivanAdLoadedHandler: PrivivanAdLoadedHandler,
            trackingEventsManager: TrackingEventsManager?,
            adResponseListener: AdResponseListener,
            nativeTemplates: List<NativeTemplate>,
            lifecycle: Lifecycle,
            dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
        ): PrivivanNativeAd {
            return PrivivanNativeAd(
                context = context,
                attrs = attrs,
                defStyleAttr = defStyleAttr,
                nativeAdResponseModel = nativeAdResponseModel,
                adConfig = adConfig,
                privivanAdLoadedHandler = privivanAdLoadedHandler,
                adResponseListener = adResponseListener,
                trackingEventsManager = trackingEventsManager,
                nativeTemplates = nativeTemplates,
                lifecycle = lifecycle,
                dpPixelConverter = dpPixelConverter,
            )
        }
    }
}
