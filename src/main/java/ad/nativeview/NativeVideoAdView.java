/*
 * Renders a native video ad whose player model lives in a MediaState. render creates and
 * initializes a VideoAdViewModel only when viewModelState holds null, then calls renderVideo with
 * the stored model. renderVideo reads the visible flag kept from MediaState. While that flag is
 * true, it passes a CarouselState, a VisibilityTracker modifier, a JsonSetup and a second
 * VisibilityTracker to androidx.compose.ui.viewinterop.a_2.a. On each path it attaches a
 * RecomposeAction to the scope from r.
 */
package ad.nativeview;

import J0.V_2;

import X.F0;
import X.f0_2;

import ads.events.AdErrorHandler;
import ads.video.player.MediaState;
import ads.video.player.VideoAdViewModel;

import android.content.Context;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.banner.json.JsonSetup;
import app.image.dispatch.CarouselState;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel;

public final class NativeVideoAdView extends AdComponent {
    public final MediaState videoState;
    public final AdErrorHandler adResponseListener;
    public final String placementId;
    public final boolean autoPlay;
    public final boolean muted;
    public final androidx.lifecycle.p_2 lifecycle;

    public NativeVideoAdView(NativeAdModel.Video nativeAdModel, AdErrorHandler adResponseListener, MediaState mediaState, String placementId, boolean autoPlay, boolean muted, androidx.lifecycle.p_2 lifecycle) {
        Z9.k_2.f(nativeAdModel, "nativeAdModel");
        Z9.k_2.f(adResponseListener, "adResponseListener");
        Z9.k_2.f(mediaState, "videoState");
        Z9.k_2.f(lifecycle, "lifecycle");
        this.adResponseListener = adResponseListener;
        this.videoState = mediaState;
        this.placementId = placementId;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void render(j0.o_2 modifier, X.p_2 composer, int changed) {
        Z9.k_2.f(modifier, "modifier");
        composer.Q(-1055181487);
        Context context = (Context) composer.k(V_2.b);
        MediaState mediaState = this.videoState;
        // Only the first render for a given MediaState builds the model. Later renders reuse the
        // stored model and ignore this view's placement, autoplay, mute and lifecycle values,
        // including renders from another view that shares the MediaState.
        if (mediaState.viewModelState.getValue() == null) {
            ParcelableSnapshotMutableState viewModelState = mediaState.viewModelState;
            Z9.k_2.f(context, "context");
            String placement = this.placementId;
            boolean playAutomatically = this.autoPlay;
            boolean startMuted = this.muted;
            AdErrorHandler listener = this.adResponseListener;
            Z9.k_2.f(listener, "adResponseListener");
            androidx.lifecycle.p_2 currentLifecycle = this.lifecycle;
            Z9.k_2.f(currentLifecycle, "lifecycle");
            VideoAdViewModel viewModel = new VideoAdViewModel(context, listener, mediaState, placement, playAutomatically, startMuted, currentLifecycle);
            // initialize runs before setValue, so any model read back from viewModelState has
            // already been initialized.
            viewModel.initialize();
            viewModelState.setValue(viewModel);
        }
        VideoAdViewModel storedViewModel = (VideoAdViewModel) mediaState.viewModelState.getValue();
        Z9.k_2.c(storedViewModel);
        // Only bits 16 to 64 of the caller's changed are kept, and bit 8 is added. Changed 54
        // becomes 48 or 8, which is 56; in renderVideo that bit makes the model be compared with h
        // instead of f.
        renderVideo(storedViewModel, composer, (changed & 112) | 8);
        composer.p(false);
    }

    public final void renderVideo(VideoAdViewModel videoViewModel, X.p_2 composer, int changed) {
        composer.S(988934390);
        int dirty;
        if ((changed & 6) == 0) {
            // When bits 2 and 4 are both clear, dirty gains 4 if the model counts as changed and 2
            // if not. With changed 56, this gives 60 or 58.
            dirty = (((changed & 8) == 0 ? composer.f(videoViewModel) : composer.h(videoViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(this) ? 32 : 16;
        }
        boolean result = true;
        boolean result2 = true;
        // Dirty 58 masks to 18, so L runs when x() is true. Dirty 60 masks to 16, so the view is
        // built.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-435412935);
            Object rememberedState = composer.G();
            if (rememberedState == X.l.a) {
                // Only the first call at this position reads visibleState from videoState; later
                // calls use the object stored with a0.
                rememberedState = (ParcelableSnapshotMutableState) this.videoState.visibleState;
                composer.a0(rememberedState);
            }
            F0 descriptionState = (X.V_2) rememberedState;
            composer.p(false);
            if (((Boolean) descriptionState.getValue()).booleanValue()) {
                j0.o_2 wrapperContentModifier = j0.l.a;

                composer.Q(-435407382);
                // The modifier's tracker is rebuilt when h reports a change for this view, or for
                // the model. The model counts as changed when dirty holds 4 in bits 2 to 8, or
                // when bit 8 is set and h reports a change.
                boolean changedState = composer.h(this)
                        | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.h(videoViewModel));
                Object rememberedTracker = composer.G();
                if (changedState || rememberedTracker == X.l.a) {
                    rememberedTracker = new VisibilityTracker(this, videoViewModel);
                    composer.a0(rememberedTracker);
                }
                Y9.k_2 descriptionObjElement = (Y9.k_2) rememberedTracker;
                composer.p(false);
                j0.o_2 videoViewModelElement = androidx.compose.ui.layout.a_2.d(wrapperContentModifier, descriptionObjElement);
                composer.Q(-435393304);

                // result2 starts true, so a model already marked changed by the value 4 in dirty
                // forces a new CarouselState. Otherwise a new one is made only when bit 8 is set
                // and h reports a change, or when G returns X.l.a.
                if (!((dirty & 14) == 4)) {
                    result2 = ((dirty & 8) != 0) && composer.h(videoViewModel);
                }

                Object descriptionObjInThisScope = composer.G();
                if (result2 || descriptionObjInThisScope == X.l.a) {
                    descriptionObjInThisScope = new CarouselState(videoViewModel, 12);
                    composer.a0(descriptionObjInThisScope);
                }
                Y9.k_2 container = (Y9.k_2) descriptionObjInThisScope;
                Object rememberedUpdate = H.t_2.l(composer, false, -435392193);
                if (rememberedUpdate == X.l.a) {
                    // JsonSetup(14) takes no input from this view, so it is created once, when G
                    // returns X.l.a, and reused after that.
                    rememberedUpdate = new JsonSetup(14);
                    composer.a0(rememberedUpdate);
                }
                Y9.k_2 update = (Y9.k_2) rememberedUpdate;
                composer.p(false);
                composer.Q(-435391196);

                if (!((dirty & 14) == 4)) {
                    result = (dirty & 8) != 0 && composer.h(videoViewModel);
                }

                boolean videoViewModelInThisScope = composer.h(this) | result;
                Object rememberedContent = composer.G();
                if (videoViewModelInThisScope || rememberedContent == X.l.a) {
                    // The arguments are in the opposite order from the modifier's tracker. Java
                    // therefore picks a different VisibilityTracker constructor for this last
                    // callback.
                    rememberedContent = new VisibilityTracker(videoViewModel, this);
                    composer.a0(rememberedContent);
                }
                Y9.k_2 content = (Y9.k_2) rememberedContent;
                composer.p(false);
                androidx.compose.ui.viewinterop.a_2.a(container, videoViewModelElement, update, content, null, composer, 384);
            } else {
                // When the visible flag is false, no view is built; the scope gets a
                // RecomposeAction of kind 0 and the method returns before the shared step below.
                f0_2 descriptionObjScope = composer.r();
                if (descriptionObjScope != null) {
                    descriptionObjScope.d = new RecomposeAction(this, videoViewModel, changed, 0);
                    return;
                }
                return;
            }
        }
        // Both the built path and the L path reach here and attach a RecomposeAction of kind 1.
        // Like the kind-0 action, it carries the original changed value rather than dirty.
        f0_2 descriptionObjScope2 = composer.r();
        if (descriptionObjScope2 != null) {
            descriptionObjScope2.d = new RecomposeAction(this, videoViewModel, changed, 1);
        }
    }
}
