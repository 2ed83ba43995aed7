/*
 * Renders one of two image-style ad components, chosen by kind. Kind 0 is a DSA entry whose
 * component comes from the provider thunk and is given a click handler. Kind 1 is an image loaded
 * from a local drawable or through an image request. The Object fields are filled differently by
 * each constructor and cast back in the matching render branch, so kind and field contents must
 * stay paired. For kind 1, a loaded flag kept in a composer slot decides whether the border is
 * drawn. The flag is set directly when a local drawable is used, and it is also handed to the
 * request's success callback and to the layout callback.
 */
package ad.nativeview;

import app.image.dispatch.ImageClickListener;
import app.nativead.AdConstants;
import app.nativead.ImageRequestSource;
import app.nativead.ModelMapperThunk;
import app.nativead.OpenUrlLambda;

import ui.dimension.Size2;
import ui.dimension.UndefinedSizeProvider;

import privivan.model.AdContentMode;

import checks.NullChecks;

import platform.PlatformLocals;

import runtime.MutableValue;
import runtime.RuntimeToken;

import android.content.Context;

import be.pellatix.advertising.banner.privivan.model.DSAConfig;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.Padding;
import be.pellatix.advertising.banner.privivan.model.Size;

public final class DsaImageViewModel extends AdComponent {
    /**
     * The DSA constructor sets 0 and the image constructor sets 1. render's default branch handles
     * 1 and any other value.
     */
    public final int kind;
    /**
     * Holds an OpenUrlLambda for kind 0 and a NativeAdModel.Image for kind 1. Only the kind 1
     * branch reads it.
     */
    public final Object model;
    /**
     * Used as the image source. For kind 0 it must be non-null and non-blank for anything to
     * render. For kind 1 it becomes the request data when no local drawable is named.
     */
    public final String altText;
    /**
     * Holds a DSAConfig for kind 0, which render only tests for null, and an ImageClickListener
     * for kind 1.
     */
    public final Object callback;
    /**
     * Holds a ModelMapperThunk for kind 0, invoked to get the child component, and an AdConstants
     * for kind 1.
     */
    public final Object provider;

    /**
     * dsa is only null-checked and is not stored.
     */
    public DsaImageViewModel(NativeAdModel.DSA dsa, OpenUrlLambda openUrlLambda, String str, DSAConfig dSAConfig, ModelMapperThunk provider) {
        super();
        this.kind = 0;
        NullChecks.requireParameter(dsa, "nativeAdModel");
        this.model = openUrlLambda;
        this.altText = str;
        this.callback = dSAConfig;
        this.provider = provider;
    }

    public DsaImageViewModel(NativeAdModel.Image image, String str, ImageClickListener imageClickListener) {
        super();
        this.kind = 1;
        AdConstants adConstants = new AdConstants();
        NullChecks.requireParameter(image, "nativeAdModel");
        this.model = image;
        this.altText = str;
        this.callback = imageClickListener;
        this.provider = adConstants;
    }

    @Override // ad.nativeview.AdComponent
    public final void render(modifiers.UiModifier modifier, runtime.ComposeContext composer, int changed) {
        String source = altText;
        Object provider = this.provider;
        RuntimeToken empty = runtime.SlotMarkers.empty;
        switch (this.kind) {
            case 0:
                NullChecks.requireParameter(modifier, "modifier");
                composer.openGroup(-1729310209);
                // A null DSAConfig emits only the outer group. A null or blank source emits only
                // the empty inner group.
                if ((DSAConfig) this.callback != null) {
                    composer.openGroup(-391032474);
                    if (source != null && !text.StringChecks.isBlank(source)) {
                        Object scopeSlot = composer.nextSlot();
                        // The task scope is created once, on the first pass, and is not rebuilt
                        // when this model changes.
                        if (scopeSlot == empty) {
                            coroutines.TaskScope newScope = runtime.RuntimeFunctions.createScope(composer);
                            runtime.ScopeHolder scopeHolder = new runtime.ScopeHolder(newScope);
                            composer.updateSlot(scopeHolder);
                            scopeSlot = scopeHolder;
                        }
                        coroutines.TaskScope scope = ((runtime.ScopeHolder) scopeSlot).scope;
                        // provider is invoked on every pass, so the rendered component is whatever
                        // the thunk returns at that time.
                        AdComponent adComponent = (AdComponent) ((ModelMapperThunk) provider).invoke();
                        composer.openGroup(1749730864);
                        // The click listener captures both scope and this, so it is rebuilt when
                        // either changes identity.
                        boolean clickChanged = composer.changedIdentity(scope) | composer.changedIdentity(this);
                        Object clickSlot = composer.nextSlot();
                        if (clickChanged || clickSlot == empty) {
                            clickSlot = new ImageClickListener(5, scope, this);
                            composer.updateSlot(clickSlot);
                        }
                        functions.NullaryFunction onClick = (functions.NullaryFunction) clickSlot;
                        composer.closeGroup(false);
                        // The child renders with the caller's modifier, extended by a modifier
                        // built from onClick.
                        adComponent.render(modifier.chain(androidx.compose.foundation.a_2.d(false, null, onClick, 7)), composer, 0);
                    }
                    composer.closeGroup(false);
                }
                composer.closeGroup(false);
                return;
            default:
                {
                    NullChecks.requireParameter(modifier, "modifier");
                    composer.openGroup(1480974097);
                    composer.openGroup(1198630145);
                    Object loadedSlot = composer.nextSlot();
                    // Created once with FALSE and an equality policy. Later passes read the same
                    // instance, so a value set to true persists.
                    if (loadedSlot == empty) {
                        loadedSlot = runtime.RuntimeFunctions.mutableValueOf(Boolean.FALSE, RuntimeToken.equalityPolicy);
                        composer.updateSlot(loadedSlot);
                    }
                    // Becomes true once an image is available; the border is only drawn then.
                    MutableValue loaded = (MutableValue) loadedSlot;
                    composer.closeGroup(false);
                    Context context = (Context) composer.readLocal(platform.AndroidLocals.context);
                    unit.ScreenDensity density = (unit.ScreenDensity) composer.readLocal(PlatformLocals.density);
                    NativeAdModel.Image image = (NativeAdModel.Image) this.model;
                    float cornerRadius = density.intToDp((int) image.cornerRadius);
                    composer.openGroup(1198638210);
                    // A named local drawable takes priority. It sets loaded immediately and is
                    // resolved by name among drawable resources in the app's package.
                    // getIdentifier returns 0 when that name does not exist.
                    String drawableName = image.localDrawable;
                    painting.ImagePainter painter;
                    if (drawableName == null) {
                        painter = null;
                    } else {
                        loaded.setValue(Boolean.TRUE);
                        painter = com.google.android.gms.internal.auth.l.v(context.getResources()
                                .getIdentifier(drawableName, "drawable", context.getPackageName()), 0, composer);
                    }
                    composer.closeGroup(false);
                    composer.openGroup(1198636934);
                    // Without a local drawable, an image request is built with source as its data.
                    if (painter == null) {
                        composer.openGroup(1198645335);
                        Object successSlot = composer.nextSlot();
                        if (successSlot == empty) {
                            // The success callback is created once and captures only loaded.
                            successSlot = new LoadedFlagSetter(loaded, 0);
                            composer.updateSlot(successSlot);
                        }
                        functions.UnaryFunction onSuccess = (functions.UnaryFunction) successSlot;
                        composer.closeGroup(false);
                        ((AdConstants) (ImageRequestSource) provider).getClass();
                        NullChecks.requireParameter(context, "context");
                        NullChecks.requireParameter(onSuccess, "onSuccess");
                        composer.openGroup(1955694894);
                        request.ImageRequestBuilder requestBuilder = new request.ImageRequestBuilder(context);
                        AdConstants.Companion.getClass();
                        // allowHardware is the inverse of the shared lazy flag: a true flag gives
                        // false here.
                        requestBuilder.allowHardware = !(Boolean) AdConstants.lazyValue.getValue();
                        Size2 size2 = Size2.UNDEFINED;
                        // An undefined size provider is set, and the resolved lifecycle, size
                        // provider and scale are cleared before build.
                        requestBuilder.sizeProvider = new UndefinedSizeProvider();
                        requestBuilder.resolvedLifecycle = null;
                        requestBuilder.resolvedSizeProvider = null;
                        requestBuilder.resolvedScale = null;
                        requestBuilder.data = source;
                        // The request listener wraps onSuccess, which is how loaded reaches the
                        // request path.
                        requestBuilder.listener = new shared.SharedFunction(onSuccess, 14);
                        painter = android.support.v4.media.session.a_2.D(requestBuilder.build(), composer);
                        composer.closeGroup(false);
                    }
                    composer.closeGroup(false);
                    AdContentMode adContentMode = image.contentMode;
                    // Ordinal 0 selects fillScale and 1 selects wrapScale. Any other content mode
                    // throws.
                    int ordinal = adContentMode.ordinal();
                    scale.ImageScale imageScale;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new errors.UnmatchedBranchException(0);
                        }
                        imageScale = scale.ImageScales.wrapScale;
                    } else {
                        imageScale = scale.ImageScales.fillScale;
                    }
                    Padding padding = image.padding;
                    modifiers.UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, (float) padding.start, (float) padding.top, (float) padding.end,
                            (float) padding.bottom);
                    composer.openGroup(1198669638);
                    // With changed 0, (0 ^ 0x30) = 48 > 32, so this is compared by identity. Bits
                    // 0x20 force a rebuild. Bits 0x10 give 0x10 ^ 0x30 = 32, which is not > 32, so
                    // the stored callback is kept.
                    int layoutChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changedIdentity(this) || (changed & 0x30) == 32 ? 1 : 0;
                    Object layoutSlot = composer.nextSlot();
                    if (layoutChanged != 0 || layoutSlot == empty) {
                        // The layout callback captures this model and loaded.
                        layoutSlot = new layoutcallbacks.LayoutCallback(2, this, loaded);
                        composer.updateSlot(layoutSlot);
                    }
                    functions.UnaryFunction onLayout = (functions.UnaryFunction) layoutSlot;
                    composer.closeGroup(false);
                    modifiers.UiModifier positionedModifier = androidx.compose.ui.layout.a_2.e(paddedModifier, onLayout);
                    modifiers.UiModifier base = modifiers.EmptyModifier.instance;
                    Size size = image.size;
                    Number width;
                    modifiers.UiModifier widthModifier;
                    // A given width is passed as a float from its double value. Without one, the
                    // width call receives the empty modifier and 1.0F.
                    if (size != null && (width = size.width) != null) {
                        widthModifier = androidx.compose.foundation.layout.c_2.i((float) width.doubleValue());
                    } else {
                        widthModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                    }
                    modifiers.UiModifier withWidth = positionedModifier.chain(widthModifier);
                    Number height;
                    modifiers.UiModifier heightModifier;
                    // A missing size, a missing height or a null result from the height call falls
                    // back to the empty modifier.
                    if (size == null || (height = size.height) == null
                            || (heightModifier = androidx.compose.foundation.layout.c_2.c(base, (float) height.doubleValue())) == null) {
                        heightModifier = base;
                    }
                    modifiers.UiModifier withHeight = withWidth.chain(heightModifier);
                    int ordinal2 = adContentMode.ordinal();
                    modifiers.UiModifier fillModifier;
                    // The content mode is checked again to pick a second modifier: mode 0 calls
                    // with 1.0F, mode 1 uses the stored modifier, and any other mode throws.
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            throw new errors.UnmatchedBranchException(0);
                        }
                        fillModifier = androidx.compose.foundation.layout.c_2.b;
                    } else {
                        fillModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                    }
                    modifiers.UiModifier filledModifier = withHeight.chain(fillModifier);
                    // The border depends on the current loaded value. FALSE leaves borderModifier
                    // null, and the empty modifier is chained in its place.
                    DsaImageViewModel loadedModel = ((Boolean) loaded.getValue()).booleanValue() ? this : null;
                    composer.openGroup(1198695821);
                    modifiers.UiModifier borderModifier;
                    if (loadedModel == null) {
                        borderModifier = null;
                    } else {
                        long borderColor = colors.ColorParser.parse(image.borderColor, composer);
                        shapes.CornerShape shape = shapes.CornerShapes.rounded(cornerRadius);
                        borderModifier = borders.BorderModifiers.border(base, image.borderWidth, borderColor, shape);
                    }
                    composer.closeGroup(false);
                    // The painter is drawn with an empty description string. The modifier chain is
                    // size, then the optional border, then the rounded clip, then the background
                    // color with a rectangle shape. imageScale follows the content mode.
                    com.bumptech.glide.e_2.c(painter, "",
                            androidx.compose.foundation.a_2.b(clipping.ClipModifiers.clip(filledModifier.chain(borderModifier != null ? borderModifier : base), shapes.CornerShapes.rounded(cornerRadius)),
                            colors.ColorParser.parse(image.backgroundColor, composer), graphics.BasicShapes.rectangle), null, imageScale, 0.0F, composer, 48, 104);
                    // Closes the outer group. Both branches close every group they open before
                    // returning.
                    composer.closeGroup(false);
                    return;
                }
        }
    }
}
