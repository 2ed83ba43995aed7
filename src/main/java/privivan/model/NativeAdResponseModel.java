/*
 * Holds one native ad response together with its configuration and raw native JSON element, and
 * splits that element into numbered sub items when the object is built. For each n from 1 to 10
 * the constructor reads image<n>.url, body<n>, ctatext<n> and displayurl<n>. It passes the
 * call-to-action text through CallToActionText.sanitizeText with this ad's config, wraps the four
 * values in a NativeSubItem, and keeps only items with content. equals, hashCode and toString
 * cover the sixteen constructor fields; subItems is left out because it is derived from
 * nativeElement and nativeAdConfig.
 */
package privivan.model;

import L9.q_2;

import N.S;

import be.pellatix.advertising.banner.privivan.model.DSAConfig;

import com.appnexus.opensdk.NativeAdResponse;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import privivan.config.NativeAdConfig;

public final class NativeAdResponseModel {
    public static final CallToActionText Companion = new CallToActionText();
    /**
     * Must be non-null: the constructor reads its regex and default text for every sub item, and
     * hashCode calls its hashCode directly.
     */
    public final NativeAdConfig nativeAdConfig;
    public final NativeAdResponse nativeAdResponse;
    public final String title;
    public final String description;
    public final String additionalDescription;
    public final String imageUrl;
    public final String vastTag;
    public final String iconUrl;
    public final String sponsoredBy;
    public final String privacyLink;
    public final DSAConfig dsa;
    public final String clickUrl;
    public final String callToAction;
    public final String productName;
    public final String auctionId;
    /**
     * May be null; then every image and body is null, so no item has content and subItems ends up
     * empty.
     */
    public final JSONObject nativeElement;
    /**
     * Only items whose image or body is non-empty, in key order, so it holds at most ten entries.
     */
    public final ArrayList subItems;

    public NativeAdResponseModel(final NativeAdConfig nativeAdConfig, final NativeAdResponse nativeAdResponse, final String title, final String description, final String additionalDescription, final String imageUrl, final String vastTag, final String iconUrl, final String sponsoredBy, final String privacyLink, final DSAConfig dsa, final String clickUrl, final String callToAction, final String productName, final String auctionId, final JSONObject nativeElement) {
        Z9.k_2.f(clickUrl, "clickUrl");
        this.nativeAdConfig = nativeAdConfig;
        this.nativeAdResponse = nativeAdResponse;
        this.title = title;
        this.description = description;
        this.additionalDescription = additionalDescription;
        this.imageUrl = imageUrl;
        this.vastTag = vastTag;
        this.iconUrl = iconUrl;
        this.sponsoredBy = sponsoredBy;
        this.privacyLink = privacyLink;
        this.dsa = dsa;
        this.clickUrl = clickUrl;
        this.callToAction = callToAction;
        this.productName = productName;
        this.auctionId = auctionId;
        this.nativeElement = nativeElement;
        // Sub items are read from the numbered keys 1..10 of the native element.
        final fa.e_2 intRange = new fa.g_2(1, 10, 1);
        final int m = q_2.M(intRange, 10);
        // Items for all ten slots are collected first and filtered afterwards, so slot numbers are
        // never shifted while reading.
        final ArrayList<Object> list = new ArrayList<Object>(m);
        final Iterator iterator = intRange.iterator();
        while (((fa.f_2) iterator).c) {
            final int n = ((fa.f_2) iterator).nextInt();
            final JSONObject nativeElement2 = this.nativeElement;
            String optString = null;
            JSONObject image;
            String optString2;
            // image<n> is a nested object whose url string is used; with no such object the image
            // is null, and an object without url gives the empty string.
            if (nativeElement2 != null && (image = nativeElement2.optJSONObject("image" + n)) != null) {
                optString2 = image.optString("url");
            }
            else {
                optString2 = null;
            }
            final JSONObject nativeElement3 = this.nativeElement;
            String optString3;
            if (nativeElement3 != null) {
                // For n = 2 the keys read are image2, body2, ctatext2 and displayurl2; a missing
                // key gives the empty string, which counts as no content.
                optString3 = nativeElement3.optString("body" + n);
            }
            else {
                optString3 = null;
            }
            final NativeAdConfig nativeAdConfig2 = this.nativeAdConfig;
            final JSONObject nativeElement4 = this.nativeElement;
            String optString4;
            if (nativeElement4 != null) {
                optString4 = nativeElement4.optString("ctatext" + n);
            }
            else {
                optString4 = null;
            }
            // An empty or missing ctatext<n> falls back to the configured default text, so slots
            // without their own call to action still get one.
            final String sanitizeText = CallToActionText.sanitizeText(optString4, nativeAdConfig2);
            final JSONObject nativeElement5 = this.nativeElement;
            if (nativeElement5 != null) {
                optString = nativeElement5.optString("displayurl" + n);
            }
            list.add(new NativeSubItem(optString2, optString3, sanitizeText, optString));
        }
        final ArrayList subItems = new ArrayList();
        // Slots carrying only a call to action or display URL are dropped; for example, JSON with
        // body1 and image3.url only yields two items, from slots 1 and 3.
        for (final Object next : list) {
            if (((NativeSubItem)next).hasContent) {
                subItems.add(next);
            }
        }
        this.subItems = subItems;
    }

    /**
     * Returns false at the first field that differs; two models with the same nativeElement and
     * config also get the same sub items, so skipping subItems loses nothing.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeAdResponseModel)) {
            return false;
        }
        final NativeAdResponseModel nativeAdResponseModel = (NativeAdResponseModel)o;
        if (!Z9.k_2.a(this.nativeAdConfig, nativeAdResponseModel.nativeAdConfig)) {
            return false;
        }
        if (!Z9.k_2.a(this.nativeAdResponse, nativeAdResponseModel.nativeAdResponse)) {
            return false;
        }
        if (!Z9.k_2.a(this.title, nativeAdResponseModel.title)) {
            return false;
        }
        if (!Z9.k_2.a(this.description, nativeAdResponseModel.description)) {
            return false;
        }
        if (!Z9.k_2.a(this.additionalDescription, nativeAdResponseModel.additionalDescription)) {
            return false;
        }
        if (!Z9.k_2.a(this.imageUrl, nativeAdResponseModel.imageUrl)) {
            return false;
        }
        if (!Z9.k_2.a(this.vastTag, nativeAdResponseModel.vastTag)) {
            return false;
        }
        if (!Z9.k_2.a(this.iconUrl, nativeAdResponseModel.iconUrl)) {
            return false;
        }
        if (!Z9.k_2.a(this.sponsoredBy, nativeAdResponseModel.sponsoredBy)) {
            return false;
        }
        if (!Z9.k_2.a(this.privacyLink, nativeAdResponseModel.privacyLink)) {
            return false;
        }
        if (!Z9.k_2.a(this.dsa, nativeAdResponseModel.dsa)) {
            return false;
        }
        if (!Z9.k_2.a(this.clickUrl, nativeAdResponseModel.clickUrl)) {
            return false;
        }
        if (!Z9.k_2.a(this.callToAction, nativeAdResponseModel.callToAction)) {
            return false;
        }
        if (!Z9.k_2.a(this.productName, nativeAdResponseModel.productName)) {
            return false;
        }
        if (!Z9.k_2.a(this.auctionId, nativeAdResponseModel.auctionId)) {
            return false;
        }
        if (!Z9.k_2.a(this.nativeElement, nativeAdResponseModel.nativeElement)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same sixteen fields as equals, multiplying by 31 between terms; nullable fields
     * with an explicit check add 0 when null.
     */
    @Override
    public final int hashCode() {
        final int hashCode = this.nativeAdConfig.hashCode();
        final NativeAdResponse nativeAdResponse = this.nativeAdResponse;
        int hashCode2;
        if (nativeAdResponse == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = nativeAdResponse.hashCode();
        }
        final int d = S.d(S.d(S.d((hashCode * 31 + hashCode2) * 31, 31, this.title), 31, this.description), 31, this.additionalDescription);
        final String imageUrl = this.imageUrl;
        int hashCode3;
        if (imageUrl == null) {
            hashCode3 = 0;
        }
        else {
            // An empty string also hashes to 0, so a null and an empty imageUrl add the same
            // amount even though equals tells them apart.
            hashCode3 = imageUrl.hashCode();
        }
        final int d2 = S.d((d + hashCode3) * 31, 31, this.vastTag);
        final String iconUrl = this.iconUrl;
        int hashCode4;
        if (iconUrl == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = iconUrl.hashCode();
        }
        final String sponsoredBy = this.sponsoredBy;
        int hashCode5;
        if (sponsoredBy == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = sponsoredBy.hashCode();
        }
        final String privacyLink = this.privacyLink;
        int hashCode6;
        if (privacyLink == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = privacyLink.hashCode();
        }
        final DSAConfig dsa = this.dsa;
        int hashCode7;
        if (dsa == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = dsa.hashCode();
        }
        // Each term is added to the running value and the sum is multiplied by 31, so the order of
        // fields here fixes the resulting hash.
        final int d3 = S.d(S.d(((((d2 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31, 31, this.clickUrl), 31, this.callToAction);
        final String productName = this.productName;
        int hashCode8;
        if (productName == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = productName.hashCode();
        }
        final int d4 = S.d((d3 + hashCode8) * 31, 31, this.auctionId);
        final JSONObject nativeElement = this.nativeElement;
        int hashCode9;
        if (nativeElement == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = nativeElement.hashCode();
        }
        // nativeElement is the last term and is added without a further multiplication.
        return d4 + hashCode9;
    }

    /**
     * Prints the sixteen fields in declaration order without subItems; nativeElement appears as
     * its JSON text.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NativeAdResponseModel(nativeAdConfig=");
        sb.append(this.nativeAdConfig);
        sb.append(", nativeAdResponse=");
        sb.append(this.nativeAdResponse);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", additionalDescription=");
        sb.append(this.additionalDescription);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", vastTag=");
        sb.append(this.vastTag);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", sponsoredBy=");
        sb.append(this.sponsoredBy);
        sb.append(", privacyLink=");
        sb.append(this.privacyLink);
        sb.append(", dsa=");
        sb.append(this.dsa);
        sb.append(", clickUrl=");
        sb.append(this.clickUrl);
        sb.append(", callToAction=");
        sb.append(this.callToAction);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", auctionId=");
        sb.append(this.auctionId);
        sb.append(", nativeElement=");
        sb.append(this.nativeElement);
        sb.append(")");
        return sb.toString();
    }
}
