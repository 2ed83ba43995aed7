/*
 * Shows a multi-page leadform in a modal bottom sheet while the shared visibility state is true,
 * and draws single pages on request. render remembers the holder's page and visibility states plus
 * a new impressed-page map, then passes the page state and map to the sheet content lambda. That
 * lambda calls renderItem for the current page. renderItem asks the item provider for the
 * component at a page index, renders it, and registers a restart action so the page can recompose
 * on its own.
 */
package ad.nativeview;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.form.FieldValidator;
import app.image.dispatch.DispatchAction;
import app.nativead.ModelMapper;

import banner.serialization.MutableStateHolder;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Leadform;
import be.pellatix.advertising.banner.privivan.model.Padding;

import colors.ColorResolver;
import functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.LayoutHelpers;
import leadform.LeadformState;
import modifier.EmptyModifier;
import modifier.UiModifier;
import runtime.Composers;
import runtime.EmptyMarker;
import runtime.GroupComposer;
import runtime.ReadableState;
import runtime.RestartScope;
import runtime.WritableState;
import sheet.BottomSheets;
import sheet.SheetStateHolder;
import snapshots.StateMap;
import tuples.KeyValuePair;

public final class LeadformComponent extends AdComponent {
    public final NativeAdModel$Leadform nativeAdModel;
    public final MutableStateHolder leadformState;
    public final LeadformState leadformEventListener;
    public final FieldValidator fieldValidator;
    /**
     * Maps a page index to a pair whose key is the AdComponent drawn for that page.
     */
    public final ModelMapper itemProvider;

    public LeadformComponent(NativeAdModel$Leadform nativeAdModel, MutableStateHolder leadformState, LeadformState leadformEventListener, FieldValidator fieldValidator, ModelMapper itemProvider) {
        Intrinsics.checkNotNullParameter(nativeAdModel, "nativeAdModel");
        Intrinsics.checkNotNullParameter(leadformState, "leadformState");
        Intrinsics.checkNotNullParameter(leadformEventListener, "leadformEventListener");
        Intrinsics.checkNotNullParameter(fieldValidator, "fieldValidator");
        this.nativeAdModel = nativeAdModel;
        this.leadformState = leadformState;
        this.leadformEventListener = leadformEventListener;
        this.fieldValidator = fieldValidator;
        this.itemProvider = itemProvider;
    }

    @Override
    public final void render(UiModifier modifier, GroupComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startReplaceGroup(-2355127);
        // The sheet state and the three remembered values below are created before the visibility
        // check, so they are kept while the form is hidden.
        SheetStateHolder sheetState = BottomSheets.rememberSheetState(6, 2, composer);
        composer.startReplaceGroup(111356292);
        Object pageRemembered = composer.rememberedValue();
        EmptyMarker empty = Composers.EMPTY;
        MutableStateHolder holder = this.leadformState;
        // Taken from the holder on first composition and kept from then on, so each recomposition
        // reads the same state objects.
        if (pageRemembered == empty) {
            pageRemembered = (ParcelableSnapshotMutableIntState) holder.currentPage;
            composer.updateRememberedValue(pageRemembered);
        }
        ParcelableSnapshotMutableIntState pageState = (ParcelableSnapshotMutableIntState) pageRemembered;
        Object visibleRemembered = LayoutHelpers.nextRemembered(composer, false, 111358239);
        if (visibleRemembered == empty) {
            visibleRemembered = (ParcelableSnapshotMutableState) holder.visibility;
            composer.updateRememberedValue(visibleRemembered);
        }
        ReadableState visible = (WritableState) visibleRemembered;
        Object mapRemembered = LayoutHelpers.nextRemembered(composer, false, 111360140);
        if (mapRemembered == empty) {
            // Maps a page index to Boolean for pages already reported; it is shared with every
            // impression tracker created for this sheet.
            mapRemembered = new StateMap();
            composer.updateRememberedValue(mapRemembered);
        }
        StateMap impressedPages = (StateMap) mapRemembered;
        composer.endGroup(false);
        // When hidden, only the outer group is left to close because the inner group ended just
        // above, so starts and ends stay balanced.
        if (!((Boolean) visible.getValue()).booleanValue()) {
            composer.endGroup(false);
            return;
        }
        NativeAdModel$Leadform leadform = this.nativeAdModel;
        long containerColor = ColorResolver.resolve(leadform.g, composer);
        Padding padding = leadform.b;
        // The model's padding is applied first, then a fixed label is attached.
        UiModifier container = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.g(EmptyModifier.INSTANCE, (float) padding.a, (float) padding.b, (float) padding.c, (float) padding.d), "Leadform container");
        composer.startReplaceGroup(111379866);
        boolean changedThis = composer.changedInstance(this);
        Object dismissRemembered = composer.rememberedValue();
        // The dismiss action is rebuilt when this component instance changes, so it always acts on
        // the current component.
        if (changedThis || dismissRemembered == empty) {
            dismissRemembered = new DispatchAction(this, 6);
            composer.updateRememberedValue(dismissRemembered);
        }
        NullaryFunction onDismiss = (NullaryFunction) dismissRemembered;
        composer.endGroup(false);
        // The sheet content is a remembered kind-1 lambda that carries the page state and
        // impression map into the page box.
        BottomSheets.modalBottomSheet(onDismiss, container, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null, ComposableLambdas.rememberLambda(-1544859700, new AdComposeLambda(this, pageState, impressedPages, 1), composer), composer, 0);
        composer.endGroup(false);
    }

    public final void renderItem(int page, int changed, GroupComposer composer, UiModifier modifier) {
        composer.startRestartGroup(-479041286);
        // Each input adds one of two bits: page 4 if changed, else 2; modifier 32 or 16; this 256
        // or 128. These are OR-ed with the caller's flags.
        int dirty = (composer.changedInt(page) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // The mask 147 keeps bits 1, 2, 16 and 128. The result equals 146 only when all three
        // inputs are unchanged and bit 1 is clear, and only then may the page be skipped.
        // Otherwise the child gets dirty >> 3 & 14, which moves the modifier's 32 or 16 down to 4
        // or 2.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            ((AdComponent) ((KeyValuePair) this.itemProvider.invoke(Integer.valueOf(page))).key).render(modifier, composer, dirty >> 3 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Set only when the composer returns a scope; the action keeps the original page,
            // modifier and caller flags.
            restartScope.updateBlock = new RecomposeAction(this, page, modifier, changed);
        }
    }
}
