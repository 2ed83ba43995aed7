/*
 * Maps an index to a pair of a built AdComponent and the model it came from. Kind 0 always uses
 * the first carousel item and passes the index to createComponent. Any other kind picks the
 * leadform page at that index and builds it with no index.
 */
package app.nativead;

import core.KeyValuePair;

import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Carousel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Leadform;

import collections.ListUtils;

public final class ModelMapper implements functions.UnaryFunction {
    public final int kind;
    public final NativeAdModel $model;
    public final PrivivanNativeAdView this$0;

    public ModelMapper(NativeAdModel nativeAdModel, PrivivanNativeAdView privivanNativeAdView, int i) {
        this.kind = i;
        this.$model = nativeAdModel;
        this.this$0 = privivanNativeAdView;
    }

    @Override
    public final Object invoke(Object item) {
        Integer index = (Integer) item;
        switch (this.kind) {
            case 0: {
                // Every index builds the same first item; for example, indices 0 and 2 both build
                // items[0] and differ only in the index passed along.
                NativeAdModel current = (NativeAdModel) ListUtils.first(((NativeAdModel$Carousel) this.$model).items);
                return new KeyValuePair(this.this$0.createComponent(current, index), current);
            }
            default: {
                int i = index;
                // pages.get throws IndexOutOfBoundsException for an index outside the page list.
                NativeAdModel nativeAds = (NativeAdModel) ((NativeAdModel$Leadform) this.$model).pages.get(i);
                return new KeyValuePair(this.this$0.createComponent(nativeAds, null), nativeAds);
            }
        }
    }
}
