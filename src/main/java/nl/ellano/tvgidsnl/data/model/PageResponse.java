/*
 * Carries the page read from the response's data key and asks for a day of caching.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

public class PageResponse extends BaseModel {

    @SerializedName("data")
    private Page page;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public long getCacheTime() {
        // 86,400,000 milliseconds; the int product fits before it widens to long.
        return 1000 * 60 * 60 * 24; // 24 hours;
    }
}
