/* Stand-in for the Xandr/AppNexus mobile SDK (com.appnexus.opensdk), not the real library: a banner loads into a plain view of the requested size. */
package com.appnexus.opensdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * loadAd answers on the main thread: without member id, inventory code or sizes it fails as an
 * invalid request, without banner demand it is unable to fill, otherwise it shows a plain view of
 * the first size and reports loaded and impression.
 */
public class BannerAdView extends AdView {
    private int memberId;
    private String inventoryCode;
    private ANClickThroughAction clickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER;
    /**
     * loadAd never refreshes the banner whatever this interval is, unlike the SDK, which reloads a
     * banner on this period.
     */
    private int autoRefreshInterval = 30000;
    private int rendererId;
    private boolean allowBannerDemand = true;
    private boolean allowNativeDemand;
    private boolean allowVideoDemand;
    private ArrayList<AdSize> adSizes = new ArrayList<>();
    private final Map<String, List<String>> customKeywords = new LinkedHashMap<>();
    private int creativeWidth;
    private int creativeHeight;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setInventoryCodeAndMemberID(int memberId, String inventoryCode) {
        this.memberId = memberId;
        this.inventoryCode = inventoryCode;
    }

    public int getMemberID() { return memberId; }
    public String getInventoryCode() { return inventoryCode; }
    public void setClickThroughAction(ANClickThroughAction action) { clickThroughAction = action; }
    public ANClickThroughAction getClickThroughAction() { return clickThroughAction; }
    public void setAutoRefreshInterval(int interval) { autoRefreshInterval = interval; }
    public int getAutoRefreshInterval() { return autoRefreshInterval; }
    public void setRendererId(int rendererId) { this.rendererId = rendererId; }
    public int getRendererId() { return rendererId; }
    public void setAllowBannerDemand(boolean allow) { allowBannerDemand = allow; }
    /**
     * Native and video demand are only stored: loadAd checks banner demand alone and always shows
     * the plain view, where the SDK can serve native or video creatives.
     */
    public void setAllowNativeDemand(boolean allow) { allowNativeDemand = allow; }
    public void setAllowVideoDemand(boolean allow) { allowVideoDemand = allow; }
    public void setAdSizes(ArrayList<AdSize> adSizes) { this.adSizes = adSizes; }
    public ArrayList<AdSize> getAdSizes() { return adSizes; }
    public int getCreativeWidth() { return creativeWidth; }
    public int getCreativeHeight() { return creativeHeight; }

    public void addCustomKeywords(String key, String value) {
        List<String> values = customKeywords.get(key);
        if (values == null) {
            values = new ArrayList<>();
            customKeywords.put(key, values);
        }
        values.add(value);
    }

    public Map<String, List<String>> getCustomKeywords() { return customKeywords; }

    @Override
    public boolean loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = getAdListener();
            if (listener == null) return;
            if (memberId <= 0 || inventoryCode == null || inventoryCode.isEmpty() || adSizes.isEmpty()) {
                listener.onAdRequestFailed(this, ResultCode.getNewInstance(ResultCode.INVALID_REQUEST, "Invalid request"));
                return;
            }
            if (!allowBannerDemand) {
                listener.onAdRequestFailed(this, ResultCode.getNewInstance(ResultCode.UNABLE_TO_FILL, "No ad"));
                return;
            }
            AdSize size = adSizes.get(0);
            creativeWidth = size.width();
            creativeHeight = size.height();
            adResponseInfo = new ANAdResponseInfo();
            adResponseInfo.setCreativeId(memberId + "-" + inventoryCode);
            adResponseInfo.setAuctionId(String.valueOf(System.nanoTime()));
            float density = getResources().getDisplayMetrics().density;
            View creative = new View(getContext());
            creative.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(creative, new LayoutParams((int) (creativeWidth * density), (int) (creativeHeight * density)));
            listener.onAdLoaded(this);
            listener.onAdImpression(this);
        });
        return true;
    }
}
