/*
 * Acts as a layout-position callback that reports each leadform page once for a given
 * impressed-page map. On each call it checks whether the current page is already marked true. If
 * not, it marks the page and, when the event listener has a tracker, sends an impression event
 * with page, count, template, auction and timestamp fields. The map, component and page state come
 * from the sheet that created it, so every tracker built for one sheet sees the same marks.
 */
package ad.nativeview;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import banner.serialization.MutableStateHolder;

import ads.events.IsoTimestamps;

import collections.MapBuilders;
import coordinates.LayoutPosition;
import functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import leadform.LeadformState;
import snapshots.StateMap;
import tracking.AdTracker;
import tuples.KeyValuePair;
import tuples.UnitValue;

import java.util.Date;

public final class LeadformImpressionTracker implements UnaryFunction {
    public final StateMap impressedPages;
    public final LeadformComponent component;
    public final ParcelableSnapshotMutableIntState pageState;

    public LeadformImpressionTracker(StateMap impressedPages, LeadformComponent component, ParcelableSnapshotMutableIntState pageState) {
        this.impressedPages = impressedPages;
        this.component = component;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position itself is never used; only the arrival of the callback matters.
        Intrinsics.checkNotNullParameter((LayoutPosition) obj, "<unused var>");
        Integer valueOf = Integer.valueOf(this.pageState.l());
        StateMap pages = this.impressedPages;
        if (!Intrinsics.areEqual(pages.get(valueOf), Boolean.TRUE)) {
            // The page is marked before the tracker check, so a page seen without a tracker is not
            // reported later either.
            pages.put(Integer.valueOf(this.pageState.l()), Boolean.TRUE);
            LeadformState leadformState = this.component.leadformEventListener;
            if (((AdTracker) leadformState.tracker) != null) {
                // The index is read from the listener's form state and sent one-based, so page 0
                // is reported as "1".
                int intValue = ((ParcelableSnapshotMutableIntState) ((MutableStateHolder) leadformState.formState).currentPage).l();
                int pageCount = leadformState.pageCount;
                String auctionId = (String) leadformState.auctionId;
                String template = (String) leadformState.template;
                KeyValuePair[] pairArr = {new KeyValuePair("ad_product", "seamless-leadform"), new KeyValuePair("ad_interaction", "leadform-impression"), new KeyValuePair("ad_template", template), new KeyValuePair("ad_page_index", String.valueOf(intValue + 1)), new KeyValuePair("ad_page_count", String.valueOf(pageCount)), new KeyValuePair("ad_auction_id", auctionId), new KeyValuePair("ad_timestamp", IsoTimestamps.formatTimestamp(new Date()))};
                ((AdTracker) leadformState.tracker).track(MapBuilders.mapOf(pairArr));
            }
        }
        return UnitValue.INSTANCE;
    }
}
