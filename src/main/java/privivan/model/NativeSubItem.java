/*
 * Holds one numbered slot of a native ad: image URL, body, call-to-action text and display URL,
 * plus a content flag fixed at construction. NativeAdResponseModel builds one item per slot and
 * keeps only those whose flag is set. equals, hashCode and toString use the four strings but not
 * the flag, which follows from them.
 */
package privivan.model;

import N.S;

public final class NativeSubItem {
    public final String image;
    public final String body;
    public final String callToAction;
    public final String displayUrl;
    /**
     * Computed once in the constructor; the fields are final, so it cannot go stale.
     */
    public final boolean hasContent;

    public NativeSubItem(final String image, final String body, final String callToAction, final String displayUrl) {
        this.image = image;
        this.body = body;
        this.callToAction = callToAction;
        this.displayUrl = displayUrl;
        // True when image or body is non-null and non-empty; for example, image null, body "" and
        // call to action "Buy" give false, while body "Hello" alone gives true.
        this.hasContent = image != null && image.length() != 0 || body != null && body.length() != 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeSubItem)) {
            return false;
        }
        final NativeSubItem nativeSubItem = (NativeSubItem)o;
        if (!Z9.k_2.a(this.image, nativeSubItem.image)) {
            return false;
        }
        if (!Z9.k_2.a(this.body, nativeSubItem.body)) {
            return false;
        }
        if (!Z9.k_2.a(this.callToAction, nativeSubItem.callToAction)) {
            return false;
        }
        if (!Z9.k_2.a(this.displayUrl, nativeSubItem.displayUrl)) {
            return false;
        }
        return true;
    }

    /**
     * image, body and displayUrl add 0 when null, and an empty string hashes to 0 as well.
     */
    @Override
    public final int hashCode() {
        final String image = this.image;
        int hashCode = 0;
        int hashCode2;
        if (image == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = image.hashCode();
        }
        final String body = this.body;
        int hashCode3;
        if (body == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = body.hashCode();
        }
        final int d = S.d((hashCode2 * 31 + hashCode3) * 31, 31, this.callToAction);
        final String displayUrl = this.displayUrl;
        if (displayUrl != null) {
            hashCode = displayUrl.hashCode();
        }
        return d + hashCode;
    }

    @Override
    public final String toString() {
        // The printed label is SubItem, not the class name.
        final StringBuilder sb = new StringBuilder("SubItem(image=");
        sb.append(this.image);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", callToAction=");
        sb.append(this.callToAction);
        sb.append(", displayUrl=");
        return A.a_2.t(sb, this.displayUrl, ")");
    }
}
