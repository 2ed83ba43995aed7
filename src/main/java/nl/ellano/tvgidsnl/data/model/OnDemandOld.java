/*
 * Vendor offer read from JSON: the vendor name, its logo, a colour code, a link and a price. Every
 * field is a String with a getter only, so values arrive exactly as sent.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OnDemandOld implements Serializable {

    @SerializedName("vendor")
    private String vendor;
    @SerializedName("vendor_logo")
    private String vendorLogo;
    @SerializedName("color_code")
    private String colorCode;
    @SerializedName("link")
    private String link;
    /**
     * The price stays as the raw JSON string; nothing here parses it.
     */
    @SerializedName("price")
    private String price;

    public String getVendor() {
        return vendor;
    }

    public String getVendorLogo() {
        return vendorLogo;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getLink() {
        return link;
    }

    public String getPrice() {
        return price;
    }
}
