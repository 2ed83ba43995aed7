/*
 * Wraps the list of TvProvider objects from the "data" key of a BaseModel response. It reports a
 * cache lifetime of one day, longer than the one-hour responses in this package.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TvProvidersResponse extends BaseModel {
    @SerializedName("data")
    private List<TvProvider> providers;

    public List<TvProvider> getProviders() {
        return providers;
    }

    public void setProviders(List<TvProvider> providers) {
        this.providers = providers;
    }

    @Override
    public long getCacheTime() {
        // (1000 * 60 * 60) * 24 = 86,400,000 milliseconds.
        return (1000 * 60 * 60) * 24; // 24 hours.
    }
}
