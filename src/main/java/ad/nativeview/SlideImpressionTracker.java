/*
 * Records a one-time impression for a carousel slide once its page is fully in view. Each invoke
 * first checks the owner's impressions map and stops if the index already maps to TRUE. Otherwise
 * it finds this index among the pages returned by pager.k() and tests the page against the bounds
 * read there. It then marks the index and, when the listener's c field is non-null, sends a
 * slide-impression event built from the response model.
 */
package ad.nativeview;

import com.google.android.gms.internal.ads.ui;

import java.util.ArrayList;
import java.util.Iterator;

import privivan.model.NativeAdResponseModel;
import privivan.model.NativeSubItem;

public final class SlideImpressionTracker implements Y9.k_2 {
    public final CarouselViewModel owner;
    public final int index;
    public final J.e_2 pagerState;

    public SlideImpressionTracker(CarouselViewModel viewModel, int index, J.e_2 pagerState) {
        this.owner = viewModel;
        this.index = index;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object coordinates) {
        Z9.k_2.f((G0.p_2) coordinates, "it");
        CarouselViewModel viewModel = this.owner;
        h0.u_2 impressions = (h0.u_2) viewModel.trackingState.impressions;
        int mIndex = this.index;

        // The index is marked before the listener check, so an impression seen while c is null is
        // stored but never sent. A later call for that index does nothing.
        if (!Z9.k_2.a(impressions.get(mIndex), Boolean.TRUE)) {
            J.K_2 pager = this.pagerState;
            // Searches the laid-out pages in order for the first one whose a equals the index. If
            // none matches, nextPage ends as null and nothing is recorded.
            Iterator pageIterator = ((Iterable) pager.k().a).iterator();
            Object nextPage;
            do {
                if (!pageIterator.hasNext()) {
                    nextPage = null;
                    break;
                }
                nextPage = pageIterator.next();
            } while (((J.m_2) nextPage).a != mIndex);

            J.m_2 pageInfo = (J.m_2) nextPage;
            if (pageInfo != null) {
                // With b 300 and g 300, offset 0 passes. Offset -10 fails, and offset 20 also
                // fails because 20 plus 300 exceeds 300.
                int offset = pageInfo.l;
                // The slide counts as seen only once it lies fully inside the visible area
                if (offset >= 0 && offset + pager.k().b <= pager.k().g) {
                    Integer key = mIndex;
                    ((h0.u_2) viewModel.trackingState.impressions).put(key, Boolean.TRUE);
                    ui eventListener = viewModel.carouselEventListener;
                    if ((a6.c_2) eventListener.c != null) {
                        NativeAdResponseModel mResponseModel = (NativeAdResponseModel) eventListener.b;
                        ArrayList subItems = mResponseModel.subItems;
                        // subItems.get(mIndex) throws IndexOutOfBoundsException when the pager has
                        // more pages than the response has sub-items.
                        int slideCount = subItems.size();
                        String adText = ((NativeSubItem) subItems.get(mIndex)).callToAction;
                        String auctionId = mResponseModel.auctionId;

                        ((a6.c_2) eventListener.c).track(L9.C_2.F(new K9.k_2("ad_product", "seamless-carousel"), new K9.k_2("ad_interaction", "slide-impression"), new K9.k_2("ad_slide_index", String.valueOf(mIndex + 1)), new K9.k_2("ad_slide_count", String.valueOf(slideCount)), new K9.k_2("ad_auction_id", auctionId), new K9.k_2("ad_text", adText)));
                    }
                }
            }
        }

        return K9.B_2.a;
    }
}
