/*
 * Holds the popular search terms read from the terms key; the list is null when that key is
 * absent.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PopularSearchData implements Serializable {

    @SerializedName("terms")
    private List<String> terms;

    public List<String> getTerms() {
        return terms;
    }
}
