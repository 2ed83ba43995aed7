// Stand-in for the Xandr/AppNexus SDK (com.appnexus.opensdk), not the real library: a native ad
// response holding the values an ad server answered, and what a click on it does.
package com.appnexus.opensdk;

import java.util.HashMap;

public class ANNativeAdResponse implements NativeAdResponse {
    private final String title;
    private final String description;
    private final String additionalDescription;
    private final String imageUrl;
    private final String vastXml;
    private final String iconUrl;
    private final String sponsoredBy;
    private final String callToAction;
    private final String privacyLink;
    private final String clickUrl;
    private final String clickFallbackUrl;
    private final HashMap<String, Object> nativeElements;
    private final ANAdResponseInfo adResponseInfo;
    private ANClickThroughAction clickThroughAction = ANClickThroughAction.OPEN_DEVICE_BROWSER;

    /**
     * This public constructor takes each value directly, while the SDK builds its native responses
     * itself from the ad server's answer.
     */
    public ANNativeAdResponse(String title, String description, String additionalDescription, String imageUrl,
                              String vastXml, String iconUrl, String sponsoredBy, String callToAction,
                              String privacyLink, String clickUrl, String clickFallbackUrl,
                              HashMap<String, Object> nativeElements, ANAdResponseInfo adResponseInfo) {
        this.title = title;
        this.description = description;
        this.additionalDescription = additionalDescription;
        this.imageUrl = imageUrl;
        this.vastXml = vastXml;
        this.iconUrl = iconUrl;
        this.sponsoredBy = sponsoredBy;
        this.callToAction = callToAction;
        this.privacyLink = privacyLink;
        this.clickUrl = clickUrl;
        this.clickFallbackUrl = clickFallbackUrl;
        this.nativeElements = nativeElements;
        this.adResponseInfo = adResponseInfo;
    }

    @Override public String getTitle() { return title; }
    @Override public String getDescription() { return description; }
    @Override public String getAdditionalDescription() { return additionalDescription; }
    @Override public String getImageUrl() { return imageUrl; }
    @Override public String getVastXml() { return vastXml; }
    @Override public String getIconUrl() { return iconUrl; }
    @Override public String getSponsoredBy() { return sponsoredBy; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public String getPrivacyLink() { return privacyLink; }
    @Override public HashMap<String, Object> getNativeElements() { return nativeElements; }
    @Override public ANAdResponseInfo getAdResponseInfo() { return adResponseInfo; }

    String getClickUrl() { return clickUrl; }

    String getClickFallbackUrl() { return clickFallbackUrl; }

    public ANClickThroughAction getClickThroughAction() { return clickThroughAction; }

    public void setClickThroughAction(ANClickThroughAction clickThroughAction) {
        this.clickThroughAction = clickThroughAction;
    }
}
