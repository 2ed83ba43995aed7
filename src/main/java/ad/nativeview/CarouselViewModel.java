/*
 * Renders a native-ad carousel as a horizontal pager with optional progress indicators, framed by
 * the model's padding, border and rounded corners. render builds or reuses, through composer
 * slots, a page-count function, the pager state, a density-based decay spec and a snapping fling
 * behavior. It then calls renderIndicator with "top", draws the pager, and calls renderIndicator
 * with "bottom"; each indicator call draws only when the model's indicator position equals its
 * string. Pages are drawn by CarouselPage, which receives this model and the shared pager state.
 * equals, hashCode and toString cover all six fields.
 */
package ad.nativeview;

import animation.decay.AnimationVectors;
import animation.decay.DecayDefaults;
import animation.decay.DecaySpecHolder;
import animation.decay.EventHandler;
import animation.decay.VectorSpec;

import app.image.dispatch.CarouselState;
import app.image.dispatch.DispatchAction;
import app.nativead.ModelMapper;

import callbacks.PagerLayoutCallback;

import checks.NullChecks;

import pager.PagerStateInitializer;

import runtime.LocalKey;
import runtime.RuntimeToken;

import be.pellatix.advertising.banner.privivan.model.CarouselIndicatorModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.Padding;

import com.google.android.gms.internal.ads.fC;
import com.google.android.gms.internal.ads.ui;

/**
 * A value-like component: its fields are fixed at construction, and equality is by field values
 * rather than identity.
 */
public final class CarouselViewModel extends AdComponent {
    public final NativeAdModel.Carousel nativeAdModel;
    /**
     * Number of pages. render uses count minus one as the snap distance and throws when count is
     * zero or negative.
     */
    public final int count;
    public final CarouselState clickHandler;
    public final ui carouselEventListener;
    public final EventHandler trackingState;
    public final ModelMapper content;

    /**
     * content is not null-checked here, but equals and hashCode call it directly, so callers must
     * pass a non-null mapper.
     */
    public CarouselViewModel(NativeAdModel.Carousel nativeAdModel, int count, CarouselState clickHandler, ui carouselEventListener, EventHandler trackingState, ModelMapper content) {
        super();
        NullChecks.requireParameter(nativeAdModel, "nativeAdModel");
        NullChecks.requireParameter(clickHandler, "clickHandler");
        NullChecks.requireParameter(carouselEventListener, "carouselEventListener");
        NullChecks.requireParameter(trackingState, "trackingState");
        this.nativeAdModel = nativeAdModel;
        this.count = count;
        this.clickHandler = clickHandler;
        this.carouselEventListener = carouselEventListener;
        this.trackingState = trackingState;
        this.content = content;
    }

    @Override // ad.nativeview.AdComponent
    public final void render(modifiers.UiModifier modifier, runtime.ComposeContext composer, int changed) {
        // nextSlot returns this sentinel for a slot that has never been written, so each cached
        // value below is created the first time it appears.
        RuntimeToken empty = runtime.SlotMarkers.empty;
        NullChecks.requireParameter(modifier, "modifier");
        composer.openGroup(868452425);
        NativeAdModel.Carousel model = this.nativeAdModel;
        float peekPercentage = model.peek;
        // The corner radius is truncated to an int before conversion, so a radius of 4.7 reaches
        // intToDp as 4.
        float cornerRadius = ((unit.ScreenDensity) composer.readLocal(platform.PlatformLocals.density)).intToDp((int) model.cornerRadius);
        composer.openGroup(545143515);
        // The stored DispatchAction is reused until this model changes identity, so the pager
        // state keeps the same page-count function across passes.
        boolean thisChanged = composer.changedIdentity(this);
        Object pageCountSlot = composer.nextSlot();
        if (thisChanged || pageCountSlot == empty) {
            pageCountSlot = new DispatchAction(this, 5);
            composer.updateSlot(pageCountSlot);
        }
        functions.NullaryFunction pageCount = (functions.NullaryFunction) pageCountSlot;
        composer.closeGroup(false);
        float pagerBase = pager.PagerConstants.baseValue;
        Object[] inputs = new Object[0];
        fC saver = pager.PageState.saver;
        // The int and float keys are constant zeros, so only a different pageCount function
        // rebuilds the initializer. The non-short-circuiting | makes all three comparisons run.
        boolean initChanged = composer.changedInt(0) | composer.changedFloat(0.0F) | composer.changedValue(pageCount);
        Object initSlot = composer.nextSlot();
        if (initChanged || initSlot == empty) {
            initSlot = new PagerStateInitializer(pageCount, 0);
            composer.updateSlot(initSlot);
        }
        pager.PageState pagerState = (pager.PageState) android.support.v4.media.session.a_2.E(inputs, saver, (functions.NullaryFunction) initSlot, composer, 0, 4);
        // The current page-count function is written into the state on every pass, so a state kept
        // from an earlier pass still reads this model's function.
        pagerState.pageCountState.setValue(pageCount);
        // Example: count 5 gives a snap distance of 4. Count 0 gives -1, which throws with "...You
        // have used -1.".
        int maxPages = this.count - 1;
        if (maxPages < 0) {
            String message = "pages should be greater than or equal to 0. You have used " + maxPages + ".";
            throw new IllegalArgumentException(message.toString());
        }
        // The snap distance built from count is the one passed to the fling behavior's
        // ContentInViewNode.
        pager.SnapDistance snapDistance = new pager.SnapDistance(maxPages);
        if ((0x1c & 2) != 0) {
            snapDistance = new pager.SnapDistance(1);
        }
        float sharedBase = shared.SharedConstants.baseValue;
        LocalKey densityKey = platform.PlatformLocals.density;
        unit.ScreenDensity density = (unit.ScreenDensity) composer.readLocal(densityKey);
        // The decay spec depends only on screen density. It is rebuilt when the density value
        // changes and reused otherwise.
        boolean densityChanged = composer.changedFloat(density.getDensity());
        Object decaySlot = composer.nextSlot();
        if (densityChanged || decaySlot == empty) {
            shared.SharedFunction decayFunction = new shared.SharedFunction(density);
            decaySlot = new DecaySpecHolder(decayFunction);
            composer.updateSlot(decaySlot);
        }
        DecaySpecHolder decaySpecHolder = (DecaySpecHolder) decaySlot;
        Object snapDefaults = DecayDefaults.instance;
        VectorSpec vectorSpec = AnimationVectors.animationSpec(1, (float) 1);
        unit.ScreenDensity currentDensity = (unit.ScreenDensity) composer.readLocal(densityKey);
        unit.Direction layoutDirection = (unit.Direction) composer.readLocal(platform.PlatformLocals.layoutDirection);
        // With the flag operands fixed at zero, each left test holds (0 ^ 6 = 6 > 4, 0 ^ 0x30 = 48
        // > 32), so pagerState and snapDistance are always compared. The non-short-circuiting |
        // runs every changedValue call, even after one reports a change.
        boolean specsChanged = ((0 & 0xe ^ 6) > 4 && composer.changedValue(pagerState) || (0 & 6) == 4) | composer.changedValue(decaySpecHolder) | composer.changedValue(vectorSpec)
                | ((0 & 0x70 ^ 0x30) > 32 && composer.changedValue(snapDistance) || (0 & 0x30) == 32);
        boolean flingChanged = composer.changedValue(currentDensity) | specsChanged | composer.changedValue(layoutDirection);
        Object flingSlot = composer.nextSlot();
        // The fling behavior combines a ContentInViewNode, built from the pager state, a layout
        // callback tied to layout direction and the snap distance, with the decay spec and vector
        // spec. It is rebuilt when density, layout direction, pager state or any of the specs
        // changes.
        if (flingChanged || flingSlot == empty) {
            PagerLayoutCallback layoutCallback = new PagerLayoutCallback(3, pagerState, layoutDirection);
            snaplayout.ContentInViewNode contentInViewNode = new snaplayout.ContentInViewNode(pagerState, layoutCallback, snapDistance, 5);
            float snapBase = snapping.SnapConstants.baseValue;
            flingSlot = new snapping.SnapFling(contentInViewNode, decaySpecHolder, vectorSpec);
            composer.updateSlot(flingSlot);
        }
        snapping.SnapFling flingBehavior = (snapping.SnapFling) flingSlot;
        // The 0x70 bits of changed move to 0x1c00, and 0x180 marks the position string as known,
        // so renderIndicator does not compare it. Example: changed 0 gives 384.
        int indicatorFlags = changed << 6 & 0x1c00 | 0x180;
        // Called once for each position around the pager. Only the call whose string matches the
        // model's indicator position draws anything.
        renderIndicator(this.nativeAdModel, pagerState, "top", composer, indicatorFlags);
        modifiers.EmptyModifier base = modifiers.EmptyModifier.instance;
        // The chain starts from the empty modifier, not the caller's modifier. The pager's frame
        // therefore comes only from the model's padding, border width and color, and corner
        // radius.
        Padding padding = model.padding;
        modifiers.UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.g(base, (float) padding.start, (float) padding.top, (float) padding.end, (float) padding.bottom);
        long borderColor = colors.ColorParser.parse(model.borderColor, composer);
        shapes.CornerShape shape = shapes.CornerShapes.rounded(cornerRadius);
        // The border and the clip use the same rounded radius. The tag string is the same one that
        // toString reports as testTag.
        modifiers.UiModifier pagerModifier = androidx.compose.ui.platform.a_2.a(clipping.ClipModifiers.clip(borders.BorderModifiers.border(paddedModifier, model.borderWidth, borderColor, shape), shapes.CornerShapes.rounded(cornerRadius)),
                "Carousel test tag");
        float pageSpacing = model.pageSpacing;
        pager.PageWidth pageWidth = new pager.PageWidth(model.pageWidth);
        // The model's peek value is used as both the start and end inset, with zero top and
        // bottom.
        float noPadding = 0;
        // flingBehavior and pageSpacing from above are passed in, and each page is produced by
        // CarouselPage with this model and pagerState.
        pagers.HorizontalPagers.pager(pagerState, pagerModifier, new layoutkit.ContentInsets(peekPercentage, noPadding, peekPercentage, noPadding), pageWidth, 1, pageSpacing, null, flingBehavior, false, null, null,
                composables.ComposableLambdas.lambda(436078183, new CarouselPage(this, pagerState), composer), composer, 24576);
        // Emitted after the pager, so a "bottom" indicator follows the pages in composition order.
        renderIndicator(this.nativeAdModel, pagerState, "bottom", composer, indicatorFlags);
        // Closes the group opened at the top of render. Each openGroup in render is matched by
        // exactly one closeGroup.
        composer.closeGroup(false);
    }

    /**
     * Draws the progress indicator for one position and registers itself for restart. The bits of
     * changed describe the parameters: 0x6 is carousel, 0x30 is pagerState and 0x180 is str. When
     * a parameter's bits are zero, it is compared here and marked changed (4, 32, 256) or
     * unchanged (2, 16, 128).
     */
    public final void renderIndicator(NativeAdModel.Carousel carousel, pager.PageState pagerState, String str, runtime.ComposeContext composer, int changed) {
        composer.openRestartGroup(-1771698924);
        int dirty;
        // Carousel is compared by identity, while pagerState and str are compared by value.
        if ((changed & 6) == 0) {
            dirty = (composer.changedIdentity(carousel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(pagerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedValue(str) ? 256 : 128;
        }
        // 0x93 keeps the three "unchanged" bits plus the 1 bit. The result equals 146 only when
        // every parameter is unchanged and the 1 bit is clear. Example: dirty 2|16|384 = 402, and
        // 402 & 0x93 = 146, so the body may be skipped.
        if ((dirty & 0x93) == 146 && composer.canSkip()) {
            composer.skipRest();
        } else {
            // The indicator is read as a Progress both in the position test and in the drawing
            // branch.
            CarouselIndicatorModel carouselIndicator = carousel.indicator;
            // Only the indicator placed at the requested position ("top"/"bottom") is drawn here.
            if (carouselIndicator == null || !NullChecks.equal(((NativeAdModel.Carousel.CarouselIndicator.Progress) carouselIndicator).position, str)) {
                carouselIndicator = null;
            }
            if (carouselIndicator != null) {
                composer.openGroup(46376429);
                if (!(carouselIndicator instanceof NativeAdModel.Carousel.CarouselIndicator.Progress)) {
                    throw new errors.UnmatchedBranchException(0);
                }
                modifiers.EmptyModifier base = modifiers.EmptyModifier.instance;
                NativeAdModel.Carousel.CarouselIndicator.Progress progress = (NativeAdModel.Carousel.CarouselIndicator.Progress) carouselIndicator;
                Padding padding = progress.padding;
                // dirty >> 3 & 0xe moves pagerState's bits into the first argument's position: 32
                // becomes 4 and 16 becomes 2.
                com.bumptech.glide.e_2.a(pagerState,
                        androidx.compose.foundation.layout.b_2.g(base, (float) padding.start, (float) padding.top, (float) padding.end, (float) padding.bottom),
                        progress, composer, dirty >> 3 & 0xe);
                composer.closeGroup(false);
            }
        }
        // The restart lambda captures the original changed flags rather than dirty, so a restarted
        // call repeats its own comparisons.
        runtime.RestartScope restartScope = composer.endRestartScope();
        if (restartScope != null) {
            restartScope.restart = new CarouselContent(this, carousel, pagerState, str, changed);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarouselViewModel) {
                CarouselViewModel carouselViewModel = (CarouselViewModel) other;
                NativeAdModel.Carousel carousel = carouselViewModel.nativeAdModel;
                // Model, listener and tracking state are compared with a null-tolerant equality
                // check. Count is compared as an int, and content uses its own equals.
                if (NullChecks.equal(this.nativeAdModel, carousel) && count == carouselViewModel.count && NullChecks.equal(clickHandler, carouselViewModel.clickHandler)
                        && NullChecks.equal(carouselEventListener, carouselViewModel.carouselEventListener) && NullChecks.equal(trackingState, carouselViewModel.trackingState)
                        && content.equals(carouselViewModel.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. Two fixed constants are
        // folded in after trackingState. Every field that equals compares is hashed, which keeps
        // the two methods consistent.
        int modelHash = (nativeAdModel.hashCode() * 31 + count) * 31;
        int clickHash = (clickHandler.hashCode() + modelHash) * 31;
        int listenerHash = (carouselEventListener.hashCode() + clickHash) * 31;
        int trackingHash = (((trackingState.hashCode() + listenerHash) * 31 + 261833132) * 31 - 1764753912) * 31;
        return content.hashCode() + trackingHash;
    }

    @Override
    public final String toString() {
        NativeAdModel.Carousel carousel = this.nativeAdModel;
        int count = this.count;
        CarouselState carouselState = this.clickHandler;
        ui uiVar = this.carouselEventListener;
        EventHandler eventHandler = this.trackingState;
        ModelMapper modelMapper = this.content;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("CarouselViewModel(nativeAdModel=");
        sb2.append(carousel);
        sb2.append(", count=");
        sb2.append(count);
        sb2.append(", clickHandler=");
        sb2.append(carouselState);
        sb2.append(", carouselEventListener=");
        sb2.append(uiVar);
        sb2.append(", trackingState=");
        sb2.append(eventHandler);
        // The testTag and testTagPage entries are fixed strings, not fields.
        sb2.append(", testTag=");
        sb2.append("Carousel test tag");
        sb2.append(", testTagPage=");
        sb2.append("Carousel pane");
        sb2.append(", content=");
        sb2.append(modelMapper);
        sb2.append(")");
        return sb2.toString();
    }
}
