/*
 * Holds one search answer: a single best match, further matching tips and matching channels, read
 * from best_result, results and channels.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SearchResultData implements Serializable {

    @SerializedName("best_result")
    private Tip bestResult;
    @SerializedName("results")
    private List<Tip> results;
    @SerializedName("channels")
    private List<Channel> channels;

    public Tip getBestResult() {
        return bestResult;
    }

    public void setBestResult(Tip bestResult) {
        this.bestResult = bestResult;
    }

    public List<Tip> getResults() {
        return results;
    }

    public void setResults(List<Tip> results) {
        this.results = results;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }
}
