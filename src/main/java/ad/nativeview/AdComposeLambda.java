/*
 * Bundles three composable content blocks behind one three-argument function, picked by kind. Kind
 * 0 draws the current leadform page inside a constraints box. Kind 1 is the bottom-sheet content:
 * it builds that box and nests a kind-0 lambda in it. Any other kind shows a video overlay ad
 * inside animated visibility. The captured objects are typed per kind. For kinds 0 and 1 the
 * component is a LeadformComponent, the first capture a page index state and the second a StateMap
 * of impressed pages. Otherwise the component is a NativeVideoOverlay, the first capture a
 * modifier and the second a readable string state.
 */
package ad.nativeview;

import android.os.Build;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import animation.VisibilityScope;
import functions.TernaryFunction;
import functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Boxes;
import layout.ColumnContentScope;
import layout.ConstraintsScope;
import layout.ModifierFactory;
import modifier.ComposedModifiers;
import modifier.EmptyModifier;
import modifier.UiModifier;
import runtime.Composers;
import runtime.GroupComposer;
import runtime.ReadableState;
import snapshots.StateMap;
import tuples.UnitValue;

public final class AdComposeLambda implements TernaryFunction {
    public final int kind;
    public final AdComponent component;
    public final Object firstCapture;
    public final Object secondCapture;

    public AdComposeLambda(AdComponent component, Object firstCapture, Object secondCapture, int kind) {
        this.kind = kind;
        this.component = component;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ConstraintsScope boxScope = (ConstraintsScope) obj;
                GroupComposer composer = (GroupComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // Skips only when bit 16 is set and bit 1 is clear in the flags and the composer
                // allows skipping; otherwise the page is drawn again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ParcelableSnapshotMutableIntState pageState = (ParcelableSnapshotMutableIntState) this.firstCapture;
                    int currentPage = pageState.l();
                    UiModifier pageModifier = com.bumptech.glide.f_2.B(androidx.compose.foundation.layout.c_2.b, com.bumptech.glide.f_2.x(composer));
                    composer.startReplaceGroup(-843671779);
                    LeadformComponent leadformComponent = (LeadformComponent) this.component;
                    // The impression tracker is rebuilt only when the leadform instance changes or
                    // nothing has been remembered yet, so the same callback is reused across
                    // recompositions.
                    boolean changed = composer.changedInstance(leadformComponent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composers.EMPTY) {
                        remembered = new LeadformImpressionTracker((StateMap) this.secondCapture, leadformComponent, pageState);
                        composer.updateRememberedValue(remembered);
                    }
                    UnaryFunction onPositioned = (UnaryFunction) remembered;
                    composer.endGroup(false);
                    // The page component is rendered with the tracker attached through its
                    // modifier, so a layout pass for the page can record an impression for the
                    // current page index.
                    leadformComponent.renderItem(currentPage, 0, composer, androidx.compose.ui.layout.a_2.d(pageModifier, onPositioned));
                }
                return UnitValue.INSTANCE;
            case 1:
                ColumnContentScope sheetScope = (ColumnContentScope) obj;
                GroupComposer sheetComposer = (GroupComposer) obj2;
                int sheetChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((sheetChanged & 17) == 16 && sheetComposer.getSkipping()) {
                    sheetComposer.skipToGroupEnd();
                } else {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Above SDK 29 a composed modifier from ModifierFactory is used; on 29 and
                    // below, b_2.h is applied to the empty modifier with fixed arguments. The
                    // nested kind-0 lambda receives the same component, page state and map, so
                    // every page drawn in this sheet shares one impression record.
                    Boxes.boxWithConstraints(Build.VERSION.SDK_INT > 29 ? ComposedModifiers.composed(emptyModifier, new ModifierFactory(3, 1)) : androidx.compose.foundation.layout.b_2.h(emptyModifier, 0.0f, 0.0f, 48, 7), null, ComposableLambdas.rememberLambda(-1134271582, new AdComposeLambda((LeadformComponent) this.component, (ParcelableSnapshotMutableIntState) this.firstCapture, (StateMap) this.secondCapture, 0), sheetComposer), sheetComposer, 3072);
                }
                return UnitValue.INSTANCE;
            default:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                GroupComposer overlayComposer = (GroupComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // The string is read from the state at each invocation, so the overlay always
                // receives the latest value.
                String str = (String) ((ReadableState) this.secondCapture).getValue();
                ((NativeVideoOverlay) this.component).renderAd((UiModifier) this.firstCapture, str, overlayComposer, 0);
                return UnitValue.INSTANCE;
        }
    }
}
