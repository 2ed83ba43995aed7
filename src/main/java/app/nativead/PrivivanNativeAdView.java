/*
 * Renders a native ad as a Compose view by turning a tree of ad model nodes into UI components,
 * with an optional leadform composed below the main ad. The constructor stores the inputs, builds
 * the shared form and leadform state, picks an interaction mode, creates the interaction handler
 * and registers the view for SDK tracking. Content calls createComponent for each top-level model
 * on every composition, and createComponent also has side effects: it fills leadformState, adds
 * entries to formValidator's validations and sets carouselScrollable. titleState is one snapshot
 * state shared by the validator, leadform state, interaction handler and the leadform input and
 * checkbox components.
 */
package app.nativead;

import animation.decay.EventHandler;

import ad.nativeview.AdComponent;
import ad.nativeview.BoxViewModel;
import ad.nativeview.ButtonViewModel;
import ad.nativeview.CarouselViewModel;
import ad.nativeview.ColumnViewModel;
import ad.nativeview.DecorativeComponent;
import ad.nativeview.DividerComponent;
import ad.nativeview.DsaImageViewModel;
import ad.nativeview.EmptyViewModel;
import ad.nativeview.HeaderTextComponent;
import ad.nativeview.LeadformCheckboxComponent;
import ad.nativeview.LeadformComponent;
import ad.nativeview.LeadformInputComponent;
import ad.nativeview.NativeVideoAdView;
import ad.nativeview.NativeVideoOverlay;
import ad.nativeview.RowComponent;
import ad.nativeview.TextViewModel;
import ad.nativeview.ValidationLabelViewModel;

import ads.banner.ResettableLatch;
import ads.events.AdErrorHandler;
import ads.events.DeviceTargeting;
import ads.video.player.MediaState;

import android.content.Context;
import android.util.Size;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.Lifecycle;

import app.form.FieldType;
import app.form.FieldValidation;
import app.form.FieldValidator;
import app.image.dispatch.CarouselState;
import app.image.dispatch.ImageClickListener;

import banner.serialization.MutableStateHolder;
import banner.serialization.SubmissionSender;

import collections.Lists;
import composeview.BaseComposeView;
import composition.Composer;
import errors.NoMatchingBranchException;
import formstate.LeadformState;
import labels.LabelFormatter;
import modifiers.EmptyModifier;
import provider.ResourceProvider;
import tracking.TrackingEventListener;

import privivan.model.NativeAdResponseModel;
import privivan.model.PrivivanAdConfig;

import be.pellatix.advertising.banner.leadform.CreativeEnrichmentModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdButton;
import be.pellatix.advertising.banner.privivan.model.NativeAdLabel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Box;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Button;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Carousel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Column;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$DSA;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Default;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$HeaderText;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Image;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Label;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Leadform;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformCheckbox;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformClose;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformGoToPage;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformInput;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformSubmit;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Line;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LinearGradient;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$RichLabel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Row;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Space;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$ValidationLabel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Video;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoCountdown;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoMute;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoPlayPause;

import com.appnexus.opensdk.NativeAdSDK;
import com.google.android.gms.internal.ads.ui;

public final class PrivivanNativeAdView extends BaseComposeView {

    public final PrivivanAdConfig adConfig;
    public final NativeAdResponseModel adResponse;
    public final ResettableLatch adLoadedHandler;
    public final AdErrorHandler adResponseListener;
    public final CreativeEnrichmentModel.Leadgen leadgen;
    public final NativeAdModel adModel;
    public final NativeAdModel leadformModel;
    public final Lifecycle lifecycle;
    public final DeviceTargeting trackingListener;

    /**
     * A single MediaState is passed to the video view and to the play/pause, mute and countdown
     * overlays built in createComponent, so all of these controls act on the same playback.
     */
    public final MediaState mediaState = new MediaState();
    /**
     * Only the carousel component receives this handler.
     */
    public final EventHandler eventHandler = new EventHandler(12);
    /**
     * Built from the ad response. Its R0 is called with the click group to resolve the text of
     * labels, buttons and images, and the constructor copies leadgen data onto it.
     */
    public final ui textResolver;
    public final ui resourceResolver;
    /**
     * Shared snapshot state. When a leadgen model is supplied, the constructor writes its product
     * into this state, and every leadform-related object built here reads or writes it.
     */
    public final MutableStateHolder titleState = new MutableStateHolder(0);
    /**
     * createComponent fills this validator's validations map, keyed by validation id, as submit,
     * input and checkbox models are mapped. Validation labels read from the same instance.
     */
    public final FieldValidator formValidator = new FieldValidator(titleState);
    /**
     * Null unless a leadgen model with a non-null submitUrl was supplied.
     */
    public final SubmissionSender leadgenInfo;
    public final LeadformState leadformState;
    public Size size;

    public final InteractionHandler interactionHandler;
    public final ImageClickListener imageListener;
    /**
     * Only set to true, in createComponent, when a carousel model is mapped, so it stays false
     * until composition has reached a carousel.
     */
    public boolean carouselScrollable;

    public PrivivanNativeAdView(
        String placementId,
        Context context,
        NativeAdResponseModel adResponse,
        PrivivanAdConfig adConfig,
        ResettableLatch privivanAdLoadedHandler,
        AdErrorHandler adResponseListener,
        ResourceProvider resourceProvider,
        NativeAdModel nativeAdModel,
        CreativeEnrichmentModel.Leadgen leadgen,
        NativeAdModel leadformModel,
        Lifecycle lifecycle,
        DeviceTargeting trackingListener
    ) {
        super(context);
        this.adResponse = adResponse;
        this.adConfig = adConfig;
        this.adLoadedHandler = privivanAdLoadedHandler;
        this.adResponseListener = adResponseListener;
        this.adModel = nativeAdModel;
        this.leadgen = leadgen;
        this.leadformModel = leadformModel;
        this.lifecycle = lifecycle;
        this.trackingListener = trackingListener;
        // Both leadgen and its submitUrl must be present. Otherwise no sender is created, and
        // leadgenInfo stays null for the life of the view.
        this.leadgenInfo = leadgen != null && leadgen.submitUrl != null ? new SubmissionSender(leadgen.submitUrl, leadgen.output) : null;
        this.textResolver = new ui(adResponse);
        // resourceResolver must exist before the interaction handler is built on the next lines,
        // because the handler takes it as an argument.
        this.resourceResolver = new ui(6, adResponse, resourceProvider);
        this.leadformState = new LeadformState(titleState, resourceProvider);
        // getClickType reads leadgen, leadformModel and adModel, so those fields must already be
        // assigned at this point.
        InteractionMode clickType = getClickType();
        this.interactionHandler = new InteractionHandler(clickType, placementId, adResponse, this, adResponseListener, adConfig, resourceResolver, titleState);
        // Re-register this view with the SDK for impression and click tracking
        PrivivanNativeAdView trackedView = (PrivivanNativeAdView) interactionHandler.view;
        // Any previous tracking registration of the handler's view is removed first. The view is
        // then registered with the response's native ad response, with itself as the only
        // clickable view, and with a listener that wraps interactionHandler.
        NativeAdSDK.unRegisterTracking(trackedView);
        NativeAdSDK.registerTracking(((NativeAdResponseModel) interactionHandler.adResponse).nativeAdResponse, trackedView, Lists.listOf(trackedView), new TrackingEventListener(interactionHandler, 14));
        // This only happens with a leadgen model. Setting the product on titleState here means
        // leadform components see it from their first composition.
        if (leadgen != null) {
            textResolver.c = leadgen.data;
            ((ParcelableSnapshotMutableState) titleState.state).setValue(leadgen.product);
        }
        this.imageListener = new ImageClickListener(this, context, 3);
    }

    /**
     * Picks the mode by precedence. LEADFORM needs both leadgen and leadformModel to be non-null.
     * Otherwise CAROUSEL is chosen if adModel contains a carousel at any depth, and DEFAULT if
     * not. For example, leadgen set but leadformModel null, with a carousel inside a Row, gives
     * CAROUSEL.
     */
    private final InteractionMode getClickType() {
        if (leadgen != null && leadformModel != null) return InteractionMode.LEADFORM;
        else if (hasCarousel(adModel)) return InteractionMode.CAROUSEL;
        else return InteractionMode.DEFAULT;
    }

    @Override
    public final void Content(int $changed, Composer $composer) {
        // The group is opened here and closed at the end of the method. Because this runs on every
        // composition, createComponent's side effects (validation entries, leadform state and the
        // carousel flag) are applied again each time.
        $composer.startGroup(-427409253);
        // The main ad is always composed first; the leadform follows in the same group only when a
        // leadform model exists. The test tags "Privivan Ad" and "Leadform" identify each part.
        createComponent(adModel, null).render(TestTagKt.testTag(EmptyModifier.INSTANCE, "Privivan Ad"), $composer, 6);
        if (leadformModel != null) {
            createComponent(leadformModel, null).render(TestTagKt.testTag(EmptyModifier.INSTANCE, "Leadform"), $composer, 6);
        }
        $composer.endGroup(false);
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        return carouselScrollable;
    }

    /**
     * Maps one model node to a component by checking its runtime subtype. clickGroup is passed on
     * to text resolution, to the mappers of container children and to button clicks. Content
     * passes null for both top-level models. A subtype that matches no branch throws
     * NoMatchingBranchException.
     */
    public final AdComponent createComponent(NativeAdModel nativeAdModel, Integer clickGroup) {
        if (nativeAdModel instanceof NativeAdModel$Box) {
            // Box, Column and Row each get a mapper built from the node, this view and the click
            // group. They differ only in the trailing variant number.
            return new BoxViewModel((NativeAdModel$Box) nativeAdModel, new ModelMapperThunk(nativeAdModel, this, clickGroup, 0));
        } else if (nativeAdModel instanceof NativeAdModel$Column) {
            return new ColumnViewModel((NativeAdModel$Column) nativeAdModel, new ModelMapperThunk(nativeAdModel, this, clickGroup, 1));
        } else if (nativeAdModel instanceof NativeAdModel$Row) {
            return new RowComponent((NativeAdModel$Row) nativeAdModel, new ModelMapperThunk(nativeAdModel, this, clickGroup, 2));
        } else if (nativeAdModel instanceof NativeAdModel$Carousel) {
            // This side effect is what makes canScrollHorizontally return true.
            carouselScrollable = true;
            // The carousel's item count comes from the response's sub-items, not from the model.
            // Its child mapper is created without a click group.
            return new CarouselViewModel((NativeAdModel$Carousel) nativeAdModel, adResponse.subItems.size(), (CarouselState) interactionHandler.carouselState, resourceResolver, eventHandler, new ModelMapper(nativeAdModel, this, 0));
        } else if (nativeAdModel instanceof NativeAdModel$Leadform) {
            // Leadform state is filled from the model and the response. The page count is the
            // number of model pages, so a leadform with three pages sets pageCount to 3.
            leadformState.pageCount = ((NativeAdModel$Leadform) nativeAdModel).pages.size();
            leadformState.auctionId = adResponse.auctionId;
            // A missing product name becomes an empty string rather than null.
            leadformState.productName = adResponse.productName == null ? "" : adResponse.productName;
            return new LeadformComponent((NativeAdModel$Leadform) nativeAdModel, titleState, leadformState, formValidator, new ModelMapper(nativeAdModel, this, 1));
        } else if (nativeAdModel instanceof NativeAdModel$HeaderText) {
            // The header text comes from an Android string resource of this view's context.
            String string = getContext().getString(2131886619);
            return new HeaderTextComponent((NativeAdModel$HeaderText) nativeAdModel, string);
        } else if (nativeAdModel instanceof NativeAdModel$Image) {
            // The image URL is resolved with the click group before the component is built. All
            // image components share imageListener.
            return new DsaImageViewModel((NativeAdModel$Image) nativeAdModel, textResolver.R0(((NativeAdModel$Image) nativeAdModel).url, clickGroup), imageListener);
        } else if (nativeAdModel instanceof NativeAdModel$Line) {
            // Line and LinearGradient both map to DecorativeComponent, and Space maps to
            // DividerComponent.
            return new DecorativeComponent((NativeAdModel$Line) nativeAdModel);
        } else if (nativeAdModel instanceof NativeAdModel$Space) {
            return new DividerComponent();
        } else if (nativeAdModel instanceof NativeAdModel$Label) {
            // Label and RichLabel are handled the same way. Each resolved text is passed through
            // LabelFormatter together with the node as a NativeAdLabel.
            String m = LabelFormatter.format((NativeAdLabel) nativeAdModel, textResolver.R0(((NativeAdModel$Label) nativeAdModel).text, clickGroup));
            return new TextViewModel((NativeAdLabel) nativeAdModel, m, 12);
        } else if (nativeAdModel instanceof NativeAdModel$RichLabel) {
            String m = LabelFormatter.format((NativeAdLabel) nativeAdModel, textResolver.R0(((NativeAdModel$RichLabel) nativeAdModel).text, clickGroup));
            return new TextViewModel((NativeAdLabel) nativeAdModel, m, 12);
        } else if (nativeAdModel instanceof NativeAdModel$Button) {
            // The button's label text is resolved with the click group and then formatted. The
            // click lambda captures the node, this view, the formatted text and the click group.
            String m = LabelFormatter.format(((NativeAdModel$Button) nativeAdModel).label, textResolver.R0(((NativeAdModel$Button) nativeAdModel).label.text, clickGroup));
            return new ButtonViewModel((NativeAdButton) nativeAdModel, m, new ButtonClickLambda(nativeAdModel, this, m, clickGroup, null), clickGroup, null, 16);
        } else if (nativeAdModel instanceof NativeAdModel$LinearGradient) {
            return new DecorativeComponent((NativeAdModel$LinearGradient) nativeAdModel);
        } else if (nativeAdModel instanceof NativeAdModel$Video) {
            // Autoplay and mute defaults come from the ad config's UX settings. The lifecycle is
            // passed so the player can follow the host's lifecycle.
            return new NativeVideoAdView(
                (NativeAdModel$Video) nativeAdModel,
                adResponseListener,
                mediaState,
                adResponse.vastTag,
                adConfig.adUx.autoplayVideo,
                adConfig.adUx.muteVideo,
                lifecycle
            );
        } else if (nativeAdModel instanceof NativeAdModel$VideoPlayPause) {
            // All three overlay kinds receive the same mediaState as the video view.
            return new NativeVideoOverlay((NativeAdModel$VideoPlayPause) nativeAdModel, mediaState);
        } else if (nativeAdModel instanceof NativeAdModel$VideoMute) {
            return new NativeVideoOverlay((NativeAdModel$VideoMute) nativeAdModel, mediaState);
        } else if (nativeAdModel instanceof NativeAdModel$VideoCountdown) {
            return new NativeVideoOverlay((NativeAdModel$VideoCountdown) nativeAdModel, mediaState);
        } else if (nativeAdModel instanceof NativeAdModel$LeadformGoToPage) {
            String m = LabelFormatter.format(((NativeAdModel$LeadformGoToPage) nativeAdModel).label, textResolver.R0(((NativeAdModel$LeadformGoToPage) nativeAdModel).label.text, clickGroup));
            // Leadform buttons get a null click group and a test tag built from their purpose. A
            // go-to-page button for page 2 is tagged "Leadform go to page 2".
            return new ButtonViewModel((NativeAdModel$LeadformGoToPage) nativeAdModel, m, new LeadformPageLambda(this, nativeAdModel, null), null, "Leadform go to page " + ((NativeAdModel$LeadformGoToPage) nativeAdModel).page, 8);
        } else if (nativeAdModel instanceof NativeAdModel$LeadformClose) {
            String m = LabelFormatter.format(((NativeAdModel$LeadformClose) nativeAdModel).label, textResolver.R0(((NativeAdModel$LeadformClose) nativeAdModel).label.text, clickGroup));
            return new ButtonViewModel((NativeAdModel$LeadformClose) nativeAdModel, m, new ClosePopupLambda(this, m, null), null, "Leadform close", 8);
        } else if (nativeAdModel instanceof NativeAdModel$LeadformSubmit) {
            NativeAdModel$LeadformSubmit.Validation validation = ((NativeAdModel$LeadformSubmit) nativeAdModel).validation;
            // A submit node adds a validation only when the model defines one. The entry is stored
            // under the validation id with name "NONE" and type SUBMIT.
            if (validation != null) {
                formValidator.validations.put(
                    validation.id,
                    new FieldValidation("NONE", FieldType.SUBMIT, validation.id, Boolean.TRUE, null, validation.errorMessage, 40)
                );
            }

            String m = LabelFormatter.format(((NativeAdModel$LeadformSubmit) nativeAdModel).label, textResolver.R0(((NativeAdModel$LeadformSubmit) nativeAdModel).label.text, clickGroup));
            return new ButtonViewModel((NativeAdModel$LeadformSubmit) nativeAdModel, m, new LeadformSubmitter(this, m, nativeAdModel, null), null, "Leadform submit", 8);
        } else if (nativeAdModel instanceof NativeAdModel$LeadformInput) {
            NativeAdModel$LeadformInput.Validation validation2 = ((NativeAdModel$LeadformInput) nativeAdModel).validation;
            // An input's validation is stored under its validation id and carries the field name,
            // regex, required flag and both messages. An input without a validation adds nothing
            // to the validator.
            if (validation2 != null) {
                formValidator.validations.put(
                    validation2.id,
                    new FieldValidation(
                        ((NativeAdModel$LeadformInput) nativeAdModel).name,
                        FieldType.INPUT,
                        validation2.id,
                        validation2.regex,
                        validation2.required,
                        validation2.errorMessage,
                        validation2.requiredMessage));
            }

            // The test tag contains the field name, so an input named email is tagged "Leadform
            // input email".
            return new LeadformInputComponent(
                (NativeAdModel$LeadformInput) nativeAdModel,
                titleState,
                formValidator,
                ((NativeAdModel$LeadformInput) nativeAdModel).placeholder,
                ((NativeAdModel$LeadformInput) nativeAdModel).name,
                "Leadform input " + ((NativeAdModel$LeadformInput) nativeAdModel).name
            );
        } else if (nativeAdModel instanceof NativeAdModel$LeadformCheckbox) {
            NativeAdModel$LeadformCheckbox.Validation validation3 = ((NativeAdModel$LeadformCheckbox) nativeAdModel).validation;
            // A checkbox with a validation is registered as type CHECKBOX under its validation id.
            // The component's initial state comes from the model's checked value.
            if (validation3 != null) {
                formValidator.validations.put(
                    validation3.id,
                    new FieldValidation(((NativeAdModel$LeadformCheckbox) nativeAdModel).name, FieldType.CHECKBOX, validation3.id, validation3.required, validation3.errorMessage, null, 72));
            }

            return new LeadformCheckboxComponent(
                (NativeAdModel$LeadformCheckbox) nativeAdModel,
                titleState,
                formValidator,
                ((NativeAdModel$LeadformCheckbox) nativeAdModel).checked,
                ((NativeAdModel$LeadformCheckbox) nativeAdModel).name,
                "Leadform checkbox " + ((NativeAdModel$LeadformCheckbox) nativeAdModel).name
            );
        } else if (nativeAdModel instanceof NativeAdModel$DSA) {
            // The DSA component gets a lambda that opens URLs, plus the response's privacy link
            // and DSA data.
            return new DsaImageViewModel(
                (NativeAdModel$DSA) nativeAdModel,
                new OpenUrlLambda(this, null),
                adResponse.privacyLink,
                adResponse.dsa,
                new ModelMapperThunk(this, nativeAdModel, clickGroup));
        } else if (nativeAdModel instanceof NativeAdModel$Default) {
            // A Default node renders as an empty component.
            return new EmptyViewModel();
        } else if (nativeAdModel instanceof NativeAdModel$ValidationLabel) {
            // Validation labels read the shared formValidator, so they can only show results for
            // validations that createComponent has already registered.
            return new ValidationLabelViewModel((NativeAdModel$ValidationLabel) nativeAdModel, formValidator);
        } else {
            throw new NoMatchingBranchException(0);
        }
    }

    /**
     * Searches depth-first and returns at the first carousel found. Only Box, Column and Row
     * children are descended into, so a carousel nested in any other node type is not detected.
     * For example, Column[Row[Label, Carousel]] returns true, while a lone Label returns false.
     */
    public static boolean hasCarousel(NativeAdModel nativeAd) {
        if (nativeAd instanceof NativeAdModel$Carousel) {
            return true;
        } else if (nativeAd instanceof NativeAdModel$Box) {
            for (NativeAdModel child : ((NativeAdModel$Box) nativeAd).children) {
                if (hasCarousel(child)) return true;
            }
        } else if (nativeAd instanceof NativeAdModel$Column) {
            for (NativeAdModel child : ((NativeAdModel$Column) nativeAd).children) {
                if (hasCarousel(child)) return true;
            }
        } else if (nativeAd instanceof NativeAdModel$Row) {
            for (NativeAdModel child : ((NativeAdModel$Row) nativeAd).children) {
                if (hasCarousel(child)) return true;
            }
        }
        return false;
    }

    public static final Companion Companion = new Companion();
}
