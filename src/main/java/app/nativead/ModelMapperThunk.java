/*
 * Deferred builder that takes no arguments and whose behaviour depends on kind. Kinds 0, 1 and 2
 * turn each child of a Box, Column or Row into a pair of its created AdComponent and its model,
 * passing the captured index down. Kind 3, which the three-argument constructor always sets,
 * builds the single child of a DSA model. Any other kind reads two boolean states and calls the
 * video overlay's onPlay or onPause callback.
 */
package app.nativead;

import core.KeyValuePair;
import core.UnitValue;

import ad.nativeview.AdComponent;
import ad.nativeview.NativeVideoOverlay;

import runtime.MutableState;

import support.Callback;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Box;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Column;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$DSA;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Row;

import java.util.ArrayList;

import collections.CollectionUtils;

public final class ModelMapperThunk implements functions.NullaryFunction {
    public final int kind;
    /**
     * What the three Object fields hold depends on kind. For kinds 0 to 3, this$0 is the view,
     * $this_run the model and $loop$index an Integer. For other kinds, this$0 and $loop$index are
     * MutableStates and $this_run is a NativeVideoOverlay.
     */
    public final Object this$0;
    public final Object $this_run;
    public final Object $loop$index;

    public ModelMapperThunk(PrivivanNativeAdView privivanNativeAdView, NativeAdModel nativeAdModel, Integer num) {
        this.kind = 3;
        this.this$0 = privivanNativeAdView;
        this.$this_run = nativeAdModel;
        this.$loop$index = num;
    }

    /**
     * Takes the model first and the owner second, the reverse of the three-argument constructor's
     * parameter order.
     */
    public ModelMapperThunk(Object thisRun, Object owner, Object loopIndex, int kind) {
        this.kind = kind;
        this.$this_run = thisRun;
        this.this$0 = owner;
        this.$loop$index = loopIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NativeAdModel$Box box = (NativeAdModel$Box) this.$this_run;
                Iterable children = (Iterable) box.children;
                // Initial capacity comes from collectionSizeOrDefault, with 10 as the default.
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(children, 10));
                for (NativeAdModel childModel : (Iterable<NativeAdModel>) children) {
                    AdComponent component = ((PrivivanNativeAdView) this.this$0).createComponent(childModel, (Integer) this.$loop$index);
                    // Pairs are appended in child order, so position i in the result matches child
                    // i.
                    list.add(new KeyValuePair(component, childModel));
                }
                return list;
            }
            case 1: {
                NativeAdModel$Column column = (NativeAdModel$Column) this.$this_run;
                Iterable children = (Iterable) column.children;
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(children, 10));
                for (NativeAdModel childModel : (Iterable<NativeAdModel>) children) {
                    AdComponent component = ((PrivivanNativeAdView) this.this$0).createComponent(childModel, (Integer) this.$loop$index);
                    list.add(new KeyValuePair(component, childModel));
                }
                return list;
            }
            case 2: {
                NativeAdModel$Row row = (NativeAdModel$Row) this.$this_run;
                Iterable children = (Iterable) row.children;
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(children, 10));
                for (NativeAdModel childModel : (Iterable<NativeAdModel>) children) {
                    AdComponent component = ((PrivivanNativeAdView) this.this$0).createComponent(childModel, (Integer) this.$loop$index);
                    list.add(new KeyValuePair(component, childModel));
                }
                return list;
            }
            case 3:
                // Returns a single component, not a list of pairs like kinds 0 to 2.
                return ((PrivivanNativeAdView) this.this$0).createComponent(((NativeAdModel$DSA) this.$this_run).child, (Integer) this.$loop$index);
            default: {
                boolean firstActive = (Boolean) ((MutableState) this.this$0).getValue();
                NativeVideoOverlay overlay = (NativeVideoOverlay) this.$this_run;
                // onPause only when neither state is set, otherwise onPlay
                if (!firstActive && !(Boolean) ((MutableState) this.$loop$index).getValue()) {
                    Callback onPause = (Callback) overlay.videoState.onPause;
                    // A missing callback is skipped, so an overlay without handlers does nothing
                    // here.
                    if (onPause != null) {
                        onPause.invoke();
                    }
                } else {
                    Callback onPlay = (Callback) overlay.videoState.onPlay;
                    if (onPlay != null) {
                        onPlay.invoke();
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
